/*
 * Function object that runs validate on the given Projects value, returning Unit.
 */
package com.openai.models.admin.organization.users

private object ProjectsValidator : (OrganizationUser.Projects) -> Unit {

    override fun invoke(it: OrganizationUser.Projects) = it.validate()
}
