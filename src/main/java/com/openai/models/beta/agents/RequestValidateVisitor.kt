/*
 * Visitor over the two computer use approval request variants that returns nothing and asks
 * whichever variant it receives to validate itself.
 */
package com.openai.models.beta.agents

/**
 * The Unit result means the visitor is run only for the effect of the validate calls.
 */
class RequestValidateVisitor : AgentSession.RequiredAction.ComputerUseApprovalRequest.Request.Visitor<Unit> {

    override fun visitBrowserAuthentication(
        browserAuthentication:
            AgentSession.RequiredAction.ComputerUseApprovalRequest.Request.BrowserAuthentication
    ) {
        browserAuthentication.validate()
    }

    override fun visitBrowserOriginAccess(
        browserOriginAccess:
            AgentSession.RequiredAction.ComputerUseApprovalRequest.Request.BrowserOriginAccess
    ) {
        browserOriginAccess.validate()
    }
}
