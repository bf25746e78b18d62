package app.backexit

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/** kotlinx.coroutines.flow.ReadonlyStateFlow under its readable name: a read-only view of [flow]. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ReadOnlyStateValue(flow: StateFlow<Any?>, @Suppress("UNUSED_PARAMETER") job: Any?) : StateFlow<Any?> by flow
