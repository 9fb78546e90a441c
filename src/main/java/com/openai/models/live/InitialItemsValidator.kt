/*
 * Validates each initial item in list order; an empty list passes, and if one item's validate
 * throws, later items are not checked.
 */
package com.openai.models.live

private object InitialItemsValidator : (List<InitialItem>) -> Unit {

    override fun invoke(initialItems: List<InitialItem>) {
        initialItems.forEach { it.validate() }
    }
}
