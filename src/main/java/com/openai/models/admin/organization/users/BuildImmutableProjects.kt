/*
 * Function object that hands a list of project data entries to the core toImmutable helper, with
 * wildcards suppressed so Java sees a plain List type.
 */
package com.openai.models.admin.organization.users

import com.openai.core.toImmutable

private object BuildImmutableProjects :
    (@JvmSuppressWildcards List<OrganizationUser.Projects.Data>) -> List<
            OrganizationUser.Projects.Data
        > {

    override fun invoke(
        it: @JvmSuppressWildcards List<OrganizationUser.Projects.Data>
    ): List<OrganizationUser.Projects.Data> = it.toImmutable()
}
