/*
 * Keeps the host name the app talks to, and swaps it for another reachable host when the current
 * one stops answering. selectDomain runs under a mutex: it counts the reported failure, re-probes
 * the current host, and if that fails probes the backup list in parallel, ordered by fewest
 * failures, then a built-in fallback list. The winner becomes currentDomain, and a background
 * syncConfig refreshes the list. syncConfig downloads an encrypted host list, decrypts and parses
 * it, puts new hosts ahead of known ones (capped at 10), saves them to shared preferences and
 * prunes failure counts. When no host answers, a DomainFailure is emitted on failureFlow and an
 * empty string is returned.
 */
package app.splash.video

import android.content.Context
import android.util.Log

import cn.thinkingdata.analytics.TDAnalytics

import com.google.gson.Gson

import crypto.CryptoUtils

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONObject

import storage.store

object DomainManager {
    @JvmField val instance: DomainManager = this
    // --- 状态管理 ---
    private val mutex = Mutex()
    // 当前使用的域名（缓存）
    @JvmField @Volatile
    var currentDomain: String = "primary.example"
    // 备用域名列表
    @JvmField var domains: List<String> = emptyList()
    // 是否需要在 selectDomain 时刷新配置
    @JvmField var needsRefresh: Boolean = false

    @JvmField var appContext: Context? = null
    // --- 统计监控 ---
    // 记录各域名的失败次数
    @JvmField val failureCounts = ConcurrentHashMap<String, AtomicInteger>()
    // --- 网络优化 ---
    private val dispatcher = Dispatchers.IO
    @JvmField val scope = CoroutineScope(dispatcher + SupervisorJob())
    // 健康检查用：连接/读取超时均为 3 秒
    @JvmField var httpClient = OkHttpClient.Builder()
        .connectTimeout(3, TimeUnit.SECONDS)
        .readTimeout(3, TimeUnit.SECONDS)
        .build()
    // 拉取远程配置用
    @JvmField var fetchClient = OkHttpClient()

    // 所有域名均不可用时发出通知
    private val _failureFlow = MutableSharedFlow<DomainFailure>(1, 4)
    val failureFlow: SharedFlow<DomainFailure> = _failureFlow.asSharedFlow()

    // 远程域名配置地址
    @JvmField var configUrlOverride: String = ""
    private val configUrl: String
        get() = configUrlOverride.trim().ifEmpty { "https://config.example/prod/domains.json" }

    /**
     * 选择可用域名
     * @param failedDomain 上一次失败的域名，可为 null
     */
    suspend fun selectDomain(failedDomain: String?): String {
        // The mutex serializes concurrent callers, so a caller that waited re-probes
        // currentDomain, which the previous holder may already have replaced.
        mutex.withLock {
            // 1. 统计失败
            if (failedDomain != null && !failedDomain.isBlank()) {
                failureCounts.getOrPut(failedDomain) { AtomicInteger(0) }.incrementAndGet()
            }

            // 2. 当前域名仍可用则直接返回
            val domain = currentDomain
            // The failed domain is not compared with currentDomain, so a host reported as failed
            // is kept if its root URL still answers.
            val healthy = withContext(dispatcher) { checkHealth(domain, "", false) }
            if (healthy) return currentDomain

            if (needsRefresh) {
                // This refresh runs synchronously while the lock is held, so the candidate list
                // below already contains any newly fetched hosts.
                syncConfig()
                needsRefresh = false
            }

            // 3. 按失败次数排序后并发探测候选域名
            val paths = domains.distinct()
                .sortedWith(compareBy { failureCounts[it]?.get() ?: 0 })

            Log.i("DomainManager", "Candidates: ${paths}")
            // awaitAll waits for every probe, each bounded by the 3-second timeouts. firstOrNull
            // then takes the first answering host in sorted order, not the fastest one. An empty
            // list yields null.
            var winnerId: String? = coroutineScope {
                paths.map { candidate ->
                    async { if (checkHealth(candidate, "", false)) candidate else null }
                }.awaitAll().firstOrNull { it != null }
            }
            // 4. 汇报结果
            Log.i("DomainManager", "Winner: ${winnerId}")
            // Every host with 3 or more failures is reported again on each selection that gets
            // past the health check.
            failureCounts.forEach { (key, value) ->
                val count = value.get()
                reportBadDomain(count, key)
            }

            // 5. 全部失败时改用内置域名探测，并并入备用列表
            if (winnerId == null) {
                val fallback = FallbackDomains.load()
                winnerId = coroutineScope {
                    fallback.map { candidate ->
                        async { if (checkHealth(candidate, "", false)) candidate else null }
                    }.awaitAll().firstOrNull { it != null }
                }
                // Fallback hosts are appended whether or not one answered; duplicates are removed
                // by distinct in later sorts.
                domains = domains + fallback
            }

            if (winnerId != null) {
                Log.i("DomainManager", "New valid domain found: $winnerId")
                currentDomain = winnerId
                // Launched in scope without holding the mutex, so it runs concurrently with later
                // callers.
                scope.launch { syncConfig() }
                return winnerId
            }

            Log.e("DomainManager", "Critical: All domains failed!")
            _failureFlow.emit(DomainFailure)
            return ""
        }
    }

    // 2xx 或 3xx 视为可用
    fun checkHealth(domain: String, path: String, head: Boolean): Boolean {
        return try {
            Log.i("DomainManager", "Checking health of $domain path=$path head=$head")
            val builder = Request.Builder().url("https://${domain}${path}")
            val req = if (head) builder.head().build() else builder.get().build()
            val resp = httpClient.newCall(req).execute()

            resp.use { it.isSuccessful || it.code in 300..399 }
        } catch (e: Exception) {
            Log.w("DomainManager", "Domain $domain health check failed path=$path", e)
            false
        }
    }

    /**
     * 拉取并解密远程域名配置，合并到备用域名列表
     */
    suspend fun syncConfig() {
        try {
            val content = withContext(dispatcher) { fetchUrlContent(configUrl) }

            // A null result covers a blank URL, a non-2xx reply and a network failure.
            if (content.isNullOrBlank()) return

            // 2. 解密
            val rawJson = CryptoUtils.decrypt(content)

            if (rawJson.isBlank()) {
                Log.w("DomainManager", "Decrypted content is empty")
                return
            }

            // 3. 解析
            val list: List<String>? = try {
                Gson().fromJson(rawJson, List::class.java) as List<String>
            } catch (e: Exception) {
                Log.w("DomainManager", "Failed to parse JSON", e)
                null
            }
            Log.i("DomainManager", "Sync config: $list")
            if (list == null) return

            // 4. 合并与去重
            val newItems = list.filter { it !in domains }
            // When nothing is new, the list keeps its current order and nothing is persisted.
            if (newItems.isEmpty()) {
                return
            }

            // 5. 更新状态
            needsRefresh = false
            // 彻底重排：新域名优先，旧域名兜底，最多保留 10 个
            val mergedList = (newItems + domains.sortedWith(compareBy { failureCounts[it]?.get() ?: 0 }))
                .distinct()
                .take(10)

            // 5. 更新内存
            domains = mergedList
            // 6. 持久化到 SP
            try {
                // The saved set does not keep the priority order of mergedList.
                val set = mergedList.toSet()
                val editor = store.prefs.edit()

                editor.putStringSet("key_cached_backup_domains", set)

                editor.apply()
            } catch (e: Exception) {
                Log.e("DomainManager", "Failed to persist domains", e)
            }

            // 7. 清理失败计数 (移除列表则不再统计)
            failureCounts.keys.retainAll(mergedList.toSet())
            Log.i("DomainManager", "Cache updated & rotated: $mergedList")

        } catch (e: Exception) {
            val apiUrlPart = configUrl
            Log.w("DomainManager", "Sync config failed via $apiUrlPart", e)
        }
    }

    /**
     * 失败次数达到阈值的域名上报埋点
     */
    fun reportBadDomain(count: Int, domain: String) {
        // Hosts with fewer than 3 recorded failures are not reported.
        if (count < 3) return

        // 构造 JSON
        val props = JSONObject()
        props.put("domain_name", domain)

        // 上报埋点事件
        TDAnalytics.track("domain_expired", props)

        Log.i("DomainManager", "Reported bad domain: $domain json: $props ")
    }

    /**
     * Blocking GET with browser-like headers that returns the trimmed body on a 2xx reply,
     * otherwise null.
     */
    fun fetchUrlContent(url: String): String? {
        if (url.isBlank()) return null
        return try {
            val requestBuilder = Request.Builder()
            requestBuilder.url(url)
            // 添加浏览器特征 Header
            requestBuilder.header(
                "User-Agent",
                HeaderUtils.sanitize("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/121.0.0.0 Safari/537.36")
            )
            requestBuilder.header("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,*/*;q=0.8")
            requestBuilder.header("Accept-Language", "en-US,en;q=0.5")

            val request = requestBuilder.build()
            val response = fetchClient.newCall(request).execute()
            response.use {
                if (it.isSuccessful) {
                    it.body?.string()?.trim()
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            Log.w("DomainManager", "Failed to fetch URL content", e)
            null
        }
    }
}
