/*
 * Function object that calls validate on the given User value, returning Unit.
 */
package com.openai.models.admin.organization.users

private object UserValidator : (OrganizationUser.User) -> Unit {

    override fun invoke(it: OrganizationUser.User) = it.validate()
}
