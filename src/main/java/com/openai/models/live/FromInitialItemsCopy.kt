/*
 * Function object that copies a list of initial items into a new mutable list.
 */
package com.openai.models.live

private object FromInitialItemsCopy : (List<InitialItem>) -> MutableList<InitialItem> {

    override fun invoke(copy: List<InitialItem>): MutableList<InitialItem> = copy.toMutableList()
}
