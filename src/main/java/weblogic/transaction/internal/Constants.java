package weblogic.transaction.internal;

/**
 * Constant values
 */
public interface Constants {
    
    /**
     * Heuristic outcome values are 0, 1, 2, 4 and 8, with 3 and 5 to 7 skipped, so they can be
     * combined and tested as bit flags.
     */
    public final static short C_NO_HEURISTICS   = 0;
    public final static short C_HEURISTIC_MIXED = 1;
    public final static short C_HEURISTIC_HAZARD= 2;
    /**
     * Kept separate from the heuristic codes 1 and 2 so a committed or rolled back outcome can be
     * combined with them without overlap.
     */
    public final static short C_COMMITTED      = 4; 
    public final static short C_ROLLEDBACK     =  8;

    public final static int COMMIT_RETRY_SECONDS = 60;
    public final static int ROLLBACK_RETRY_SECONDS = 60;
    // Amount of time to wait after receiving a gateway request before
    // it can be recovered.
    public final static int RECOVERY_DELAY_SECONDS = 60;

    // amount of time to wait after receiving gateway request before it can
    // be abandoned.
    public final static int ABANDON_GRACE_SECONDS = 10*60;

    // Amount of time to wait before trying to commit a Read-Only-SC request
    public final static int RBONLY_DELAY_SECONDS = 10;

    // Amount of time for wait for logging
    public final static int LOGGING_WAIT_SECONDS = 30;
    // Amount of time to wait for Subcoordinator to pre-prepare
    public final static int PRE_PREPARED_WAIT_SECONDS = 60;
    // Amount of time to wait for Subcoordinator to prepare
    public final static int PREPARED_WAIT_SECONDS = 60 * 2;
    // Polling interval for prepared LLR transactions
    public final static int PREPARED_LLR_POLL_SECONDS = 60;

    /**
     * Shorter than the 60-second LLR polling interval above, so a retry comes well before the next
     * poll.
     */
    public final static int PREPARED_LLR_RETRY_SECONDS = 5;

    // Maximum number of timeout actions (rollbacks) performed in one pass of
    // timeout checking.
    public final static int MAX_TIMEOUT_ACTIONS = 100;

    /**  The amount of time a server should wait for transaction logs to migrate to a new machine.
      */
    public final static int TLOG_MIGRATION_WAIT_SECONDS = 5*60;

    // Various completion reasons
    public  final static int ROLLBACK_REASON_TIMEOUT= 1;
    /**
     * Completion reason codes run from 1 to 4; 0 is not assigned to any reason.
     */
    public  final static int ROLLBACK_REASON_APP    = 2;
    public  final static int ROLLBACK_REASON_RM     = 3;
    public  final static int ROLLBACK_REASON_SYSTEM = 4;    


    //
    // weblogic transaction context values
    //
    public static final String FOREIGN_XID_PROPNAME 
        = "weblogic.transaction.foreignXid";
    /**
     * Keys in the transaction context property map; the full dotted strings are what is stored, so
     * renaming one breaks lookups of values already recorded under it.
     */
    public static final String FOREIGN_ONEPHASE_PROPNAME 
        = "weblogic.transaction.foreignOnePhase";
    public static final String TX_TIMEOUT_SECS_PROPNAME 
        = "weblogic.transaction.timeoutSeconds";
    public static final String RECOVERED_TX_PROPNAME 
        = "weblogic.transaction.recoveredTransaction";
    public static final String OTS_TX_EXPORT_PROPNAME 
        = "weblogic.transaction.otsTransactionExport";
    public static final String OTS_REPLAY_COMPLETION_PROPNAME 
        = "weblogic.transaction.otsReplayCompletionExecuteRequest";
    public static final String OTS_LOG_PROPNAME
        = "weblogic.transaction.otsLogRecord";
    public static final String PROTOCOL_PROPNAME 
        = "weblogic.transaction.protocol";
    public static final String INFECT_COORDINATOR_FIRST_TIME_PROPNAME
        = "weblogic.transaction.infectCoordinatorFirstTime";

    public static final String NONXARESOURCE_PROPNAME 
        = "weblogic.transaction.nonXAResource";

    public static final String CLIENT_TIMER_DISPATCH_POLICY  =
            "weblogic.transaction.Timer";


    /**
     * Prefix only; the resource name is appended to form the full property key.
     */
    public static final String RESOURCE_NAME_ALIAS_PROPNAME_PREFIX 
        = "weblogic.transaction.resource.alias.";


    // context key for ots resource list
    public static final String OTS_RESOURCES
        = "weblogic.transaction.ots.resources";
    
    // context key for the ots failover counter
    public static final String OTS_FTM_COUNTER
        = "weblogic.transaction.ots.ftmCounter";

    public static final String MIGRATED_LLR_PROPNAME
        = "weblogic.transaction.migrated.llr";

    public static final String MIGRATED_SUBORDINATE_TX_PROPNAME
        = "weblogic.transaction.migrated.subordinateTransaction";

    /**
     * Attribute names, not dotted property keys, kept apart from the transaction context property
     * names above.
     */
    public static final String REGISTERED_XA_RESOURCES_ATTRIBUTE_NAME
        = "RegisteredResourceNames";

    public static final String REGISTERED_NONXA_RESOURCES_ATTRIBUTE_NAME
        = "RegisteredNonXAResourceNames";

    /**
     * The two format ids differ only in the low digit, 0xbea1 is 48801 and 0xbea2 is 48802, so
     * code comparing format ids must check both values.
     */
    public static final int WL_XID_FORMAT_ID1   = 0xbea1;
    public static final int WL_XID_FORMAT_ID2   = 0xbea2;
    
    /// TM validation instrumentation

    public static final String INSTR_ENABLED_PROP 
        = "weblogic.transaction.EnableInstrumentedTM";

    /**
     * Suffixes appended to an instrumentation point name, for example TMBeforePrepare plus Exit
     * gives TMBeforePrepareExit.
     */
    public static final String INSTR_EXIT_SUFFIX 
        = "Exit";
    public static final String INSTR_SLEEP_SUFFIX 
        = "SleepMillis";
    public static final String INSTR_INVOKE_SUFFIX 
        = "Invoke";

    // For instrumenting transaction manager
    
    // TM Instrumentation points
    public static final String INSTR_BEFOREPREPARE
        = "TMBeforePrepare";
    public static final String INSTR_BEFOREROLLBACK
        = "TMBeforeRollback";
    public static final String INSTR_AFTERPREPAREBEFORETLOG
        = "TMAfterPrepareBeforeTLog";
    public static final String INSTR_AFTERTLOGBEFORECOMMIT
        = "TMAfterTLogBeforeCommit";

    // SC Instrumentation points
    public static final String INSTR_SCBEFOREPREPARE
        = "SCBeforePrepare";
    public static final String INSTR_SCAFTERPREPARE
        = "SCAfterPrepare";
    public static final String INSTR_SCBEFORECOMMIT
        = "SCBeforeCommit";
    public static final String INSTR_SCAFTERCOMMIT
        = "SCAfterCommit";
    public static final String INSTR_SCBEFOREROLLBACK
        = "SCBeforeRollback";
    public static final String INSTR_SCAFTERROLLBACK
        = "SCAfterRollback";
    

    // LLR Instrumentation points
    public static final String INSTR_LLR_FAILBEFORELOGWRITE
        = "LLRFailBeforeLogWrite";
    public static final String INSTR_LLR_FAILAFTERLOGWRITE
        = "LLRFailAfterLogWrite";
    public static final String INSTR_LLR_FAILBEFORECOMMIT
        = "LLRFailBeforeCommit";
    public static final String INSTR_LLR_FAILAFTERCOMMIT
        = "LLRFailAfterCommit";
    public static final String INSTR_LLR_FAILRETRY 
        = "LLRFailRetry";



    // Interop modes
    public static final int INTEROP_DEFAULT = 0;
    public static final int INTEROP_PERFORMANCE = 1;
    public static final int INTEROP_COMPAT = 2;

    /**
     * Property names in subcoordinator info; like the other keys, the exact strings are matched,
     * so they must stay unchanged.
     */
    public static final String SCINFOPROP_COORDINATORURL
        = "CoordinatorURL";
    public static final String SCINFOPROP_SSLONLY
        = "SSLOnly";
    public static final String SCINFOPROP_XARESOURCES
        = "XAResources";
    public static final String SCINFOPROP_NONXARESOURCES
        = "NonXAResources";



}
