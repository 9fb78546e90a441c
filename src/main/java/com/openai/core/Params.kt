/*
 * What every request's params expose to the service that sends them: the extra headers and query
 * parameters the caller added.
 */
package com.openai.core

import com.openai.core.http.Headers
import com.openai.core.http.QueryParams

interface Params {

    fun _headers(): Headers

    fun _queryParams(): QueryParams
}
