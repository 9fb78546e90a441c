/*
 * Creates vector-store files and file batches through an OpenAI client and then re-reads them
 * until their status is terminal, with each workflow bounded by one time budget. Each blocking
 * method creates a Budget. That budget is checked before every request and sleep, and is passed
 * down through createBatchAndPoll, pollFile and pollBatch into the shared poll loop. The Async
 * variants run the same blocking methods on a caller-supplied executor via submit, whose future
 * can cancel the running task. uploadAndPoll first uploads local paths in parallel on its own
 * daemon pool, then creates one batch from the existing and new ids, reporting failures as
 * UploadException with the ids already obtained.
 */
package com.openai.helpers

import com.openai.client.OpenAIClient
import com.openai.core.RequestOptions
import com.openai.core.http.HttpResponseFor
import com.openai.models.files.FilePurpose
import com.openai.models.vectorstores.filebatches.FileBatchCreateParams
import com.openai.models.vectorstores.filebatches.FileBatchRetrieveParams
import com.openai.models.vectorstores.filebatches.VectorStoreFileBatch
import com.openai.models.vectorstores.files.FileCreateParams
import com.openai.models.vectorstores.files.FileRetrieveParams
import com.openai.models.vectorstores.files.VectorStoreFile
import java.nio.file.Path
import java.time.Duration
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorCompletionService
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.function.Supplier

/**
 * Scheduler-free helpers for bounded file-batch upload and polling.
 *
 * Polling is synchronous inside a blocking operation. Sleeps between polls honour the
 * `openai-poll-after-ms` hint, clamped to the remaining workflow budget.
 *
 * Interrupt the current thread or cancel a helper-owned [java.util.concurrent.CompletableFuture]
 * to stop the workflow. Multi-file upload never reuses an `Idempotency-Key`.
 */
class VectorStoreHelpers private constructor(builder: Builder) {

    /**
     * checkNotNull makes construction fail with IllegalStateException when the Builder was given
     * no client.
     */
    private val client: OpenAIClient = checkNotNull(builder.client) { "client is required" }
    private val interval: Duration = builder.pollInterval
    private val timeout: Duration = builder.timeout
    private val concurrency: Int = builder.maxConcurrency
    private val requestOptions: RequestOptions = builder.requestOptions

    fun pollFileAsync(
        params: FileRetrieveParams,
        executor: ExecutorService,
    ): CompletableFuture<VectorStoreFile> = submit(executor) { pollFile(params) }

    fun createFileAndPollAsync(
        params: FileCreateParams,
        executor: ExecutorService,
    ): CompletableFuture<VectorStoreFile> = submit(executor) { createFileAndPoll(params) }

    fun pollBatchAsync(
        params: FileBatchRetrieveParams,
        executor: ExecutorService,
    ): CompletableFuture<VectorStoreFileBatch> = submit(executor) { pollBatch(params) }

    fun createBatchAndPollAsync(
        params: FileBatchCreateParams,
        executor: ExecutorService,
    ): CompletableFuture<VectorStoreFileBatch> = submit(executor) { createBatchAndPoll(params) }

    fun uploadAndPollAsync(
        params: FileBatchCreateParams,
        paths: List<Path>,
        executor: ExecutorService,
    ): CompletableFuture<VectorStoreFileBatch> {
        // Copies the caller's list now, so changes made to it before the executor runs the task do
        // not alter which files are uploaded.
        val inputs = paths.toList()
        return submit(executor) { uploadAndPoll(params, inputs) }
    }

    fun pollFile(params: FileRetrieveParams): VectorStoreFile = pollFile(params, Budget())

    fun createFileAndPoll(params: FileCreateParams): VectorStoreFile {
        // One budget spans both the create request and every following retrieve, so the timeout
        // bounds the whole workflow.
        val budget = Budget()
        val file =
            client.vectorStores().files().create(params, budget.options())
        // Throws TimeoutException or InterruptedException if the create used up the budget or the
        // thread was interrupted, even when the new file is already terminal.
        budget.remaining()
        if (file.status().toString().terminal()) return file
        // The retrieve request reuses the create's vector store id and extra headers and query
        // parameters, with the id returned by the server.
        return pollFile(
            FileRetrieveParams.builder()
                .vectorStoreId(
                    params.vectorStoreId().orElseThrow {
                        IllegalArgumentException("vectorStoreId is required")
                    }
                )
                .fileId(file.id())
                .additionalHeaders(params._additionalHeaders())
                .additionalQueryParams(params._additionalQueryParams())
                .build(),
            budget,
        )
    }

    fun pollBatch(params: FileBatchRetrieveParams): VectorStoreFileBatch =
        pollBatch(params, Budget())

    fun createBatchAndPoll(params: FileBatchCreateParams): VectorStoreFileBatch =
        createBatchAndPoll(params, Budget())

    fun uploadAndPoll(params: FileBatchCreateParams, paths: List<Path>): VectorStoreFileBatch {
        require(params.vectorStoreId().isPresent) { "vectorStoreId is required" }
        require(!params.files().isPresent) { "Use fileIds, not files, with uploadAndPoll" }
        val inputs = paths.toList()
        require(inputs.isNotEmpty()) { "paths must not be empty" }
        val existingIds = params.fileIds().orElse(emptyList())
        // The sum is taken as a Long so it cannot overflow; for example, 1995 existing ids plus 6
        // paths gives 2001 and is rejected before any upload.
        require(existingIds.size.toLong() + inputs.size <= 2_000) {
            "A vector-store batch may contain at most 2000 files"
        }
        if (inputs.size > 1) {
            // Reads the client's configured headers through withOptions; the client it returns is
            // not kept.
            client.withOptions {
                require(it.build().headers().values("Idempotency-Key").isEmpty()) {
                    "A multi-file upload cannot reuse an Idempotency-Key"
                }
            }
        }
        val budget = Budget()
        // Fails on an already interrupted thread before any upload threads are created.
        budget.remaining()
        // Pool size is the smaller of maxConcurrency and the path count, so 3 paths with the
        // default 5 start only 3 threads; daemon threads do not hold the JVM open.
        val pool =
            Executors.newFixedThreadPool(minOf(concurrency, inputs.size)) { runnable ->
                Thread(runnable, "openai-vector-store-upload").apply { isDaemon = true }
            }
        val completions = ExecutorCompletionService<Pair<Int, String>>(pool)
        val pending = ArrayList<Future<Pair<Int, String>>>()
        // Ids are stored by input position, so the batch lists new files in path order whatever
        // order uploads finish in.
        val uploaded = arrayOfNulls<String>(inputs.size)
        var next = 0
        var active = 0
        var failure: Throwable? = null

        // Checks the budget on the calling thread before claiming the next index, and the task
        // checks it again on the worker. Each task returns its index with the created file id, and
        // closes the upload's file after the request.
        fun launch() {
            budget.remaining()
            val index = next++
            pending.add(
                completions.submit {
                    budget.remaining()
                    val upload =
                        com.openai.models.files.FileCreateParams.builder()
                            .file(inputs[index])
                            .purpose(FilePurpose.ASSISTANTS)
                            .build()
                    upload.file().use {
                        Pair(index, client.files().create(upload, budget.options()).id())
                    }
                }
            )
            active++
        }

        try {
            // Starts the first wave of uploads; later ones are launched one per completion,
            // keeping at most that many in flight.
            repeat(minOf(concurrency, inputs.size)) { launch() }
            while (active > 0) {
                // Waits no longer than the budget left; remaining() itself throws TimeoutException
                // once the deadline has passed.
                val future = completions.poll(budget.remaining(), TimeUnit.NANOSECONDS)
                if (future == null) throw TimeoutException("Vector-store workflow timed out")
                active--
                try {
                    val (index, id) = future.get()
                    uploaded[index] = id
                } catch (exception: ExecutionException) {
                    // Only the first failure's cause is kept; the loop still drains every
                    // in-flight upload so their ids can be recorded.
                    if (failure == null) failure = exception.cause ?: exception
                }
                // Once one upload fails, do not start more uploads or poll a partial batch.
                if (failure == null && next < inputs.size) launch()
            }
            // Reached only after all started uploads have settled, so the exception lists every id
            // that succeeded.
            failure?.let { throw UploadException(uploaded.filterNotNull(), it) }
        } catch (exception: InterruptedException) {
            // Restores the interrupt flag that the blocking wait cleared before reporting the
            // failure.
            Thread.currentThread().interrupt()
            // Futures that finished but were not yet taken from the completion service still hold
            // ids, so acknowledgedIds collects them first.
            throw UploadException(acknowledgedIds(pending, uploaded), exception)
        } catch (exception: TimeoutException) {
            throw UploadException(acknowledgedIds(pending, uploaded), exception)
        } finally {
            // Runs on success and failure alike: unfinished uploads are cancelled with
            // interruption and the pool's threads are released.
            pending.forEach { if (!it.isDone) it.cancel(true) }
            pool.shutdownNow()
        }
        return try {
            // Uses the same budget as the uploads, so one timeout covers uploading, batch creation
            // and polling; existing ids come before the new ones.
            createBatchAndPoll(
                params.toBuilder().fileIds(existingIds + uploaded.filterNotNull()).build(),
                budget,
            )
        } catch (exception: Exception) {
            // Budget signals interruption by throwing InterruptedException, so the flag is set
            // again before wrapping.
            if (exception is InterruptedException) Thread.currentThread().interrupt()
            throw UploadException(uploaded.filterNotNull(), exception)
        }
    }

    /**
     * Skips cancelled futures, and ignores ones that failed. Results go into the same uploaded
     * array, so earlier entries are kept.
     */
    private fun acknowledgedIds(
        pending: List<Future<Pair<Int, String>>>,
        uploaded: Array<String?>,
    ): List<String> {
        // Give already-finished uploads one last chance to publish their file ids.
        pending.forEach { future ->
            if (future.isDone && !future.isCancelled) {
                try {
                    val (index, id) = future.get()
                    uploaded[index] = id
                } catch (ignored: ExecutionException) {
                }
            }
        }
        return uploaded.filterNotNull()
    }

    /**
     * Creates the batch under the caller's budget and polls it only when the initial status is not
     * terminal.
     */
    private fun createBatchAndPoll(
        params: FileBatchCreateParams,
        budget: Budget,
    ): VectorStoreFileBatch {
        val batch =
            client.vectorStores().fileBatches().create(params, budget.options())
        budget.remaining()
        if (batch.status().toString().terminal()) return batch
        return pollBatch(
            FileBatchRetrieveParams.builder()
                .vectorStoreId(params.vectorStoreId().orElseThrow {
                    IllegalArgumentException("vectorStoreId is required")
                })
                .batchId(batch.id())
                .additionalHeaders(params._additionalHeaders())
                .additionalQueryParams(params._additionalQueryParams())
                .build(),
            budget,
        )
    }

    /** Uses the raw response so poll can read the poll-after header before parsing. */
    private fun pollFile(params: FileRetrieveParams, budget: Budget): VectorStoreFile =
        poll(
            budget,
            { options -> client.vectorStores().files().withRawResponse().retrieve(params, options) },
            { it.status().toString() },
        )

    private fun pollBatch(
        params: FileBatchRetrieveParams,
        budget: Budget,
    ): VectorStoreFileBatch =
        poll(
            budget,
            {
                options ->
                client.vectorStores().fileBatches().withRawResponse().retrieve(params, options)
            },
            { it.status().toString() },
        )

    private fun <T> poll(
        budget: Budget,
        retrieve: (RequestOptions) -> HttpResponseFor<T>,
        status: (T) -> String,
    ): T {
        while (true) {
            // use closes each response once its header is read and its body parsed.
            val polled = retrieve(budget.options()).use { response ->
                val delay = response
                    .headers()
                    .values("openai-poll-after-ms")
                    .firstOrNull()
                    ?.toLongOrNull()
                // A missing, non-numeric, zero or negative hint, or one above this cap, falls back
                // to the configured interval; a header of 250 sleeps 250 ms.
                val nanos = delay?.takeIf { it > 0 && it <= 9_223_372_036_854L }
                    ?.let { TimeUnit.MILLISECONDS.toNanos(it) }
                    ?: interval.toNanos()
                response.parse() to nanos
            }
            val value = polled.first
            // Checked before the status, so a response arriving after the deadline raises
            // TimeoutException even when it is terminal.
            budget.remaining()
            // An unrecognised status makes terminal throw IllegalStateException, which ends the
            // loop.
            if (status(value).terminal()) return value
            try {
                // Never sleeps past the deadline: a 5000 ms hint with 2 s left sleeps 2 s, and the
                // next options() call then throws TimeoutException.
                TimeUnit.NANOSECONDS.sleep(minOf(polled.second, budget.remaining()))
            } catch (exception: InterruptedException) {
                // Sleep clears the interrupt flag when it throws, so it is set again for callers
                // up the stack.
                Thread.currentThread().interrupt()
                throw exception
            }
        }
    }

    /**
     * Holds one workflow's start time and turns interruption or an elapsed timeout into exceptions
     * at each checkpoint.
     */
    private inner class Budget {
        private val started = System.nanoTime()

        fun remaining(): Long {
            // isInterrupted leaves the flag set, so every later check also fails.
            if (Thread.currentThread().isInterrupted) {
                throw InterruptedException("Vector-store workflow interrupted")
            }
            // Uses nanoTime differences, so wall-clock changes do not affect it; with a 30 minute
            // timeout and 10 minutes elapsed, 20 minutes in nanoseconds is returned.
            val remaining = timeout.toNanos() - (System.nanoTime() - started)
            if (remaining <= 0) throw TimeoutException("Vector-store workflow timed out")
            return remaining
        }

        /**
         * Every request takes its options from here, so none starts after the deadline or an
         * interrupt.
         */
        fun options(): RequestOptions {
            remaining()
            return requestOptions
        }
    }

    class Builder {
        internal var client: OpenAIClient? = null
        /**
         * Defaults are a 1 second poll interval, a 30 minute workflow timeout and 5 parallel
         * uploads.
         */
        internal var pollInterval: Duration = Duration.ofSeconds(1)
        internal var timeout: Duration = Duration.ofMinutes(30)
        internal var maxConcurrency: Int = 5
        internal var requestOptions: RequestOptions = RequestOptions.none()

        fun client(client: OpenAIClient) = apply { this.client = client }

        fun pollInterval(interval: Duration) = apply {
            // Duration.toNanos throws ArithmeticException for durations too large to fit in
            // nanoseconds, so such values are rejected too.
            require(!interval.isNegative && !interval.isZero && interval.toNanos() > 0) {
                "pollInterval must be positive"
            }
            this.pollInterval = interval
        }

        fun timeout(timeout: Duration) = apply {
            require(!timeout.isNegative && !timeout.isZero && timeout.toNanos() > 0) {
                "timeout must be positive"
            }
            this.timeout = timeout
        }

        fun maxConcurrency(maxConcurrency: Int) = apply {
            require(maxConcurrency > 0) { "maxConcurrency must be positive" }
            this.maxConcurrency = maxConcurrency
        }

        fun requestOptions(requestOptions: RequestOptions) = apply {
            this.requestOptions = requestOptions
        }

        fun build() = VectorStoreHelpers(this)
    }

    companion object {
        @JvmStatic fun builder() = Builder()

        /** Runs [operation] on [executor] rather than on a ForkJoin common-pool worker. */
        private fun <T> submit(
            executor: ExecutorService,
            operation: Supplier<T>,
        ): CompletableFuture<T> {
            // Assigned after both objects exist, because the future's cancel and the task's done
            // refer to each other.
            var task: FutureTask<T>? = null
            val result =
                object : CompletableFuture<T>() {
                    // Cancels the task first, interrupting the worker when asked, which Budget
                    // reports as InterruptedException. The future is marked cancelled only if the
                    // task actually was; otherwise the current state is reported.
                    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
                        if (isDone) return isCancelled
                        if (checkNotNull(task).cancel(mayInterruptIfRunning)) {
                            return super.cancel(mayInterruptIfRunning)
                        }
                        return isCancelled
                    }
                }
            val runner =
                object : FutureTask<T>(Callable { operation.get() }) {
                    // Runs once the task ends in any way; ExecutionException is unwrapped so the
                    // future fails with the operation's own exception, such as UploadException.
                    override fun done() {
                        if (isCancelled) {
                            result.completeExceptionally(CancellationException())
                        } else {
                            try {
                                result.complete(get())
                            } catch (exception: ExecutionException) {
                                result.completeExceptionally(exception.cause ?: exception)
                            } catch (exception: InterruptedException) {
                                Thread.currentThread().interrupt()
                                result.completeExceptionally(exception)
                            }
                        }
                    }
                }
            task = runner
            try {
                // A rejected submission fails the returned future instead of throwing to the
                // caller.
                executor.execute(runner)
            } catch (exception: RuntimeException) {
                result.completeExceptionally(exception)
            }
            return result
        }
    }

    class UploadException(
        ids: List<String>,
        cause: Throwable,
    ) : RuntimeException("Vector-store upload workflow failed; acknowledged files were retained", cause) {
        /**
         * Copied into an unmodifiable list so later changes to the caller's list are not visible.
         */
        private val ids = Collections.unmodifiableList(ArrayList(ids))

        /** File IDs that were accepted before the workflow failed or timed out. */
        fun uploadedFileIds(): List<String> = ids
    }
}

/**
 * Only in_progress keeps polling; completed, cancelled and failed end it. Any other status string
 * throws IllegalStateException instead of polling forever.
 */
private fun String.terminal(): Boolean =
    when (this) {
        "in_progress" -> false
        "completed",
        "cancelled",
        "failed" -> true
        else -> throw IllegalStateException("Unknown vector-store processing status")
    }
