@file:JvmName("Store")

package storage

/** The process-wide store opened in BaseApplication.onCreate. */
val store: PrefsStore
    get() = D2.b_2.d ?: throw UninitializedPropertyAccessException("store")
