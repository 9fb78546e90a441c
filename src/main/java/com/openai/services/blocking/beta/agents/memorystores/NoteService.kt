/*
 * Declares the blocking operations for memory notes: create, retrieve, update, list and delete,
 * each returning its parsed model, plus a nested view that returns the raw HTTP response instead.
 * Every operation has a set of overloads that add defaults and pass control down to one abstract
 * method per operation, which takes only params and RequestOptions. An implementation therefore
 * supplies just those abstract methods, withRawResponse and withOptions. The raw view follows the
 * same overload and delegation scheme, but wraps each result in HttpResponseFor. Its methods are
 * marked @MustBeClosed, so a caller must close each response it receives.
 */
package com.openai.services.blocking.beta.agents.memorystores

import com.google.errorprone.annotations.MustBeClosed
import com.openai.core.ClientOptions
import com.openai.core.RequestOptions
import com.openai.core.http.HttpResponseFor
import com.openai.models.beta.agents.memorystores.notes.MemoryNote
import com.openai.models.beta.agents.memorystores.notes.MemoryNoteDeleted
import com.openai.models.beta.agents.memorystores.notes.NoteCreateParams
import com.openai.models.beta.agents.memorystores.notes.NoteDeleteParams
import com.openai.models.beta.agents.memorystores.notes.NoteListPage
import com.openai.models.beta.agents.memorystores.notes.NoteListParams
import com.openai.models.beta.agents.memorystores.notes.NoteRetrieveParams
import com.openai.models.beta.agents.memorystores.notes.NoteUpdateParams
import java.util.function.Consumer

/**
 * Overloads that take a storeId or noteId first fold it into new params built through
 * params.toBuilder(), and the empty variants fill in RequestOptions.none() and, for list,
 * NoteListParams.none(). For example, update("n1", p) calls update("n1", p,
 * RequestOptions.none()), which calls update(p.toBuilder().noteId("n1").build(),
 * RequestOptions.none()). In the same way, list("s1") becomes list("s1", NoteListParams.none())
 * and then reaches the abstract list with storeId set to "s1". A change to how one operation sends
 * its request therefore belongs only in its abstract params-and-options method. withOptions
 * returns a view with modified client options, not this one.
 */
interface NoteService {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /** Returns a view of this service with the provided options applied. */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): NoteService

    /** Creates a memory note in the given store. */
    fun create(storeId: String, params: NoteCreateParams): MemoryNote =
        create(storeId, params, RequestOptions.none())

    /** Creates a memory note in the given store. */
    fun create(
        storeId: String,
        params: NoteCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): MemoryNote = create(params.toBuilder().storeId(storeId).build(), requestOptions)

    /** Creates a memory note. */
    fun create(params: NoteCreateParams): MemoryNote = create(params, RequestOptions.none())

    /** Creates a memory note. */
    fun create(
        params: NoteCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): MemoryNote

    /** Retrieves a memory note by id. */
    fun retrieve(noteId: String, params: NoteRetrieveParams): MemoryNote =
        retrieve(noteId, params, RequestOptions.none())

    /** Retrieves a memory note by id. */
    fun retrieve(
        noteId: String,
        params: NoteRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): MemoryNote = retrieve(params.toBuilder().noteId(noteId).build(), requestOptions)

    /** Retrieves a memory note. */
    fun retrieve(params: NoteRetrieveParams): MemoryNote = retrieve(params, RequestOptions.none())

    /** Retrieves a memory note. */
    fun retrieve(
        params: NoteRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): MemoryNote

    /** Updates a memory note by id. */
    fun update(noteId: String, params: NoteUpdateParams): MemoryNote =
        update(noteId, params, RequestOptions.none())

    /** Updates a memory note by id. */
    fun update(
        noteId: String,
        params: NoteUpdateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): MemoryNote = update(params.toBuilder().noteId(noteId).build(), requestOptions)

    /** Updates a memory note. */
    fun update(params: NoteUpdateParams): MemoryNote = update(params, RequestOptions.none())

    /** Updates a memory note. */
    fun update(
        params: NoteUpdateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): MemoryNote

    /** Lists memory notes in a store. */
    fun list(storeId: String): NoteListPage = list(storeId, NoteListParams.none())

    /** Lists memory notes in a store. */
    fun list(
        storeId: String,
        params: NoteListParams = NoteListParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): NoteListPage = list(params.toBuilder().storeId(storeId).build(), requestOptions)

    /** Lists memory notes in a store. */
    fun list(storeId: String, params: NoteListParams = NoteListParams.none()): NoteListPage =
        list(storeId, params, RequestOptions.none())

    /** Lists memory notes. */
    fun list(
        params: NoteListParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): NoteListPage

    /** Lists memory notes. */
    fun list(params: NoteListParams): NoteListPage = list(params, RequestOptions.none())

    /** Lists memory notes in a store. */
    fun list(storeId: String, requestOptions: RequestOptions): NoteListPage =
        list(storeId, NoteListParams.none(), requestOptions)

    /** Deletes a memory note by id. */
    fun delete(noteId: String, params: NoteDeleteParams): MemoryNoteDeleted =
        delete(noteId, params, RequestOptions.none())

    /** Deletes a memory note by id. */
    fun delete(
        noteId: String,
        params: NoteDeleteParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): MemoryNoteDeleted = delete(params.toBuilder().noteId(noteId).build(), requestOptions)

    /** Deletes a memory note. */
    fun delete(params: NoteDeleteParams): MemoryNoteDeleted = delete(params, RequestOptions.none())

    /** Deletes a memory note. */
    fun delete(
        params: NoteDeleteParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): MemoryNoteDeleted

    /**
     * A view of [NoteService] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /** Returns a view of this service with the provided options applied. */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /** Returns a raw HTTP response, but is otherwise the same as [NoteService.create]. */
        @MustBeClosed
        fun create(storeId: String, params: NoteCreateParams): HttpResponseFor<MemoryNote> =
            create(storeId, params, RequestOptions.none())

        /** Returns a raw HTTP response, but is otherwise the same as [NoteService.create]. */
        @MustBeClosed
        fun create(
            storeId: String,
            params: NoteCreateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<MemoryNote> =
            create(params.toBuilder().storeId(storeId).build(), requestOptions)

        /** Returns a raw HTTP response, but is otherwise the same as [NoteService.create]. */
        @MustBeClosed
        fun create(params: NoteCreateParams): HttpResponseFor<MemoryNote> =
            create(params, RequestOptions.none())

        /** Returns a raw HTTP response, but is otherwise the same as [NoteService.create]. */
        @MustBeClosed
        fun create(
            params: NoteCreateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<MemoryNote>

        /** Returns a raw HTTP response, but is otherwise the same as [NoteService.retrieve]. */
        @MustBeClosed
        fun retrieve(noteId: String, params: NoteRetrieveParams): HttpResponseFor<MemoryNote> =
            retrieve(noteId, params, RequestOptions.none())

        /** Returns a raw HTTP response, but is otherwise the same as [NoteService.retrieve]. */
        @MustBeClosed
        fun retrieve(
            noteId: String,
            params: NoteRetrieveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<MemoryNote> = retrieve(params.toBuilder().noteId(noteId).build(), requestOptions)

        /** Returns a raw HTTP response, but is otherwise the same as [NoteService.retrieve]. */
        @MustBeClosed
        fun retrieve(params: NoteRetrieveParams): HttpResponseFor<MemoryNote> =
            retrieve(params, RequestOptions.none())

        /** Returns a raw HTTP response, but is otherwise the same as [NoteService.retrieve]. */
        @MustBeClosed
        fun retrieve(
            params: NoteRetrieveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<MemoryNote>

        /** Returns a raw HTTP response, but is otherwise the same as [NoteService.update]. */
        @MustBeClosed
        fun update(noteId: String, params: NoteUpdateParams): HttpResponseFor<MemoryNote> =
            update(noteId, params, RequestOptions.none())

        /** Returns a raw HTTP response, but is otherwise the same as [NoteService.update]. */
        @MustBeClosed
        fun update(
            noteId: String,
            params: NoteUpdateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<MemoryNote> = update(params.toBuilder().noteId(noteId).build(), requestOptions)

        /** Returns a raw HTTP response, but is otherwise the same as [NoteService.update]. */
        @MustBeClosed
        fun update(params: NoteUpdateParams): HttpResponseFor<MemoryNote> =
            update(params, RequestOptions.none())

        /** Returns a raw HTTP response, but is otherwise the same as [NoteService.update]. */
        @MustBeClosed
        fun update(
            params: NoteUpdateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<MemoryNote>

        /** Returns a raw HTTP response, but is otherwise the same as [NoteService.list]. */
        @MustBeClosed
        fun list(storeId: String): HttpResponseFor<NoteListPage> =
            list(storeId, NoteListParams.none())

        /** Returns a raw HTTP response, but is otherwise the same as [NoteService.list]. */
        @MustBeClosed
        fun list(
            storeId: String,
            params: NoteListParams = NoteListParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<NoteListPage> = list(params.toBuilder().storeId(storeId).build(), requestOptions)

        /** Returns a raw HTTP response, but is otherwise the same as [NoteService.list]. */
        @MustBeClosed
        fun list(
            storeId: String,
            params: NoteListParams = NoteListParams.none(),
        ): HttpResponseFor<NoteListPage> = list(storeId, params, RequestOptions.none())

        /** Returns a raw HTTP response, but is otherwise the same as [NoteService.list]. */
        @MustBeClosed
        fun list(
            params: NoteListParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<NoteListPage>

        /** Returns a raw HTTP response, but is otherwise the same as [NoteService.list]. */
        @MustBeClosed
        fun list(params: NoteListParams): HttpResponseFor<NoteListPage> =
            list(params, RequestOptions.none())

        /** Returns a raw HTTP response, but is otherwise the same as [NoteService.list]. */
        @MustBeClosed
        fun list(storeId: String, requestOptions: RequestOptions): HttpResponseFor<NoteListPage> =
            list(storeId, NoteListParams.none(), requestOptions)

        /** Returns a raw HTTP response, but is otherwise the same as [NoteService.delete]. */
        @MustBeClosed
        fun delete(noteId: String, params: NoteDeleteParams): HttpResponseFor<MemoryNoteDeleted> =
            delete(noteId, params, RequestOptions.none())

        /** Returns a raw HTTP response, but is otherwise the same as [NoteService.delete]. */
        @MustBeClosed
        fun delete(
            noteId: String,
            params: NoteDeleteParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<MemoryNoteDeleted> =
            delete(params.toBuilder().noteId(noteId).build(), requestOptions)

        /** Returns a raw HTTP response, but is otherwise the same as [NoteService.delete]. */
        @MustBeClosed
        fun delete(params: NoteDeleteParams): HttpResponseFor<MemoryNoteDeleted> =
            delete(params, RequestOptions.none())

        /** Returns a raw HTTP response, but is otherwise the same as [NoteService.delete]. */
        @MustBeClosed
        fun delete(
            params: NoteDeleteParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<MemoryNoteDeleted>
    }
}
