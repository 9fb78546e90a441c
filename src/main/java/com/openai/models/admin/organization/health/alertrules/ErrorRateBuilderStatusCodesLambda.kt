/*
 * Copies a List of Long values into a new mutable list, leaving the input unchanged.
 */
package com.openai.models.admin.organization.health.alertrules

private object ErrorRateBuilderStatusCodesLambda :
    (List<Long>) -> MutableList<Long> {

    override fun invoke(it: List<Long>) = it.toMutableList()
}
