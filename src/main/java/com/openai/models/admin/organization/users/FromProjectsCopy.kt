/*
 * Function object that copies a project data list into a new mutable list, so the caller's list
 * and the result stay independent.
 */
package com.openai.models.admin.organization.users

private object FromProjectsCopy :
    (@JvmSuppressWildcards List<OrganizationUser.Projects.Data>) -> List<
            OrganizationUser.Projects.Data
        > {

    override fun invoke(
        it: @JvmSuppressWildcards List<OrganizationUser.Projects.Data>
    ): List<OrganizationUser.Projects.Data> = it.toMutableList()
}
