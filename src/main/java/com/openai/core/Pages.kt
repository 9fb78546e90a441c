/*
 * A page of a listing, and the pagers that walk every item of every page after it: AutoPager as
 * a lazy Iterable, AutoPagerAsync as a callback per item on the given executor.
 */
package com.openai.core

import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor
import java.util.function.Consumer

interface Page<T> {

    fun items(): List<T>

    fun hasNextPage(): Boolean

    fun nextPageParams(): Params

    fun nextPage(): Page<T>
}

interface PageAsync<T> {

    fun items(): List<T>

    fun hasNextPage(): Boolean

    fun nextPageParams(): Params

    fun nextPage(): CompletableFuture<out PageAsync<T>>
}

/** Every item from the first page on, fetching the next page only when it is reached. */
class AutoPager<T> private constructor(private val firstPage: Page<T>) : Iterable<T> {

    override fun iterator(): Iterator<T> =
        generateSequence(firstPage) { if (it.hasNextPage()) it.nextPage() else null }
            .flatMap { it.items() }
            .iterator()

    companion object {
        @JvmStatic fun <T> from(firstPage: Page<T>): AutoPager<T> = AutoPager(firstPage)
    }
}

class AutoPagerAsync<T> private constructor(private val firstPage: PageAsync<T>, private val executor: Executor) {

    /** Calls the action on each item in order; the future completes after the last page. */
    fun forEach(action: Consumer<T>): CompletableFuture<Void?> {
        fun walk(page: PageAsync<T>): CompletableFuture<Void?> {
            page.items().forEach(action::accept)
            return if (page.hasNextPage()) page.nextPage().thenComposeAsync({ walk(it) }, executor)
            else CompletableFuture.completedFuture(null)
        }
        return CompletableFuture.supplyAsync({ firstPage }, executor).thenCompose { walk(it) }
    }

    /** Every item of every page, collected into one list. */
    fun toList(): CompletableFuture<List<T>> {
        val items = mutableListOf<T>()
        return forEach { items.add(it) }.thenApply { items.toList() }
    }

    companion object {
        @JvmStatic
        fun <T> from(firstPage: PageAsync<T>, executor: Executor): AutoPagerAsync<T> = AutoPagerAsync(firstPage, executor)
    }
}
