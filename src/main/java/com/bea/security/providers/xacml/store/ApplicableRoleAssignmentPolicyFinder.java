package com.bea.security.providers.xacml.store;

import com.bea.common.security.xacml.DocumentParseException;
import com.bea.common.security.xacml.URISyntaxException;
import com.bea.security.xacml.EvaluationCtx;
import com.bea.security.xacml.IOException;
import com.bea.security.xacml.store.Record;

import java.util.Map;
import java.util.Set;

/**
 * Finds the role assignment policies that apply to an evaluation.
 */
public interface ApplicableRoleAssignmentPolicyFinder {
    /**
     * Returns, for each role, the records of the policies that may assign it in this context, or
     * null when none applies.
     */
    Map<String, Set<Record>> findRoleAssignmentPolicy(EvaluationCtx ctx)
        throws DocumentParseException, IOException, URISyntaxException;
}
