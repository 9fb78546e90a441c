/*
 * Jackson type token for the nested browser authentication request type.
 */
package com.openai.models.beta.agents

import com.fasterxml.jackson.core.type.TypeReference

class BrowserAuthenticationTypeRef :
    TypeReference<AgentSession.RequiredAction.ComputerUseApprovalRequest.Request.BrowserAuthentication>()
