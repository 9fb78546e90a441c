/*
 * Function object returning a fresh mutable copy of a project data list, so edits to the copy
 * leave the input list unchanged.
 */
package com.openai.models.admin.organization.users

private object DataProjectsCopy :
    (@JvmSuppressWildcards List<OrganizationUser.Projects.Data>) -> List<
            OrganizationUser.Projects.Data
        > {

    override fun invoke(
        it: @JvmSuppressWildcards List<OrganizationUser.Projects.Data>
    ): List<OrganizationUser.Projects.Data> = it.toMutableList()
}
