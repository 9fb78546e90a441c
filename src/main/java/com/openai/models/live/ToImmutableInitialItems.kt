/*
 * Function object that passes a list of initial items to the core toImmutable helper and returns
 * the result.
 */
package com.openai.models.live

import com.openai.core.toImmutable

private object ToImmutableInitialItems : (List<InitialItem>) -> List<InitialItem> {

    override fun invoke(toImmutable: List<InitialItem>): List<InitialItem> = toImmutable.toImmutable()
}
