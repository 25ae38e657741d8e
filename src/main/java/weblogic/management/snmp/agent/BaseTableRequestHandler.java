package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.agent.SimpleRequestHandler;
import com.adventnet.snmp.snmp2.agent.VarBindRequestEvent;
import com.adventnet.utils.agent.AgentTableModel;

import java.security.AccessController;
import java.util.Vector;

import weblogic.management.provider.ManagementService;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

/**
 * Base of the table request handlers: holds the table model of the rows served and chooses the
 * server a request is for from its community.
 */
public abstract class BaseTableRequestHandler extends SimpleRequestHandler {

   private static final AuthenticatedSubject kernelId = (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

   /**
    * The rows the table serves.
    */
   protected AgentTableModel tModelComplete = null;

   /**
    * The agent this handler belongs to.
    */
   protected BEA_WEBLOGIC_MIB agentName = null;

   protected BaseTableRequestHandler() {
   }

   /**
    * Replaces the rows of the table with the entries of the vector.
    *
    * @param tableVector the table entries
    */
   public void setTableVector(Vector tableVector) {
      // A new model replaces the old one wholesale, so rows missing from the vector disappear
      // rather than linger.
      AgentTableModel model = new AgentTableModel();
      for (int i = 0; i < tableVector.size(); i++) {
         model.addRow(tableVector.elementAt(i));
      }
      tModelComplete = model;
   }

   /**
    * Chooses the server the request is for from its community: "community" is this server,
    * "community@domain" the domain-wide view of the admin server, "community@server" that server.
    *
    * @param evt the request
    * @return the server's information
    */
   protected ServerInfo setTableVectorForServer(VarBindRequestEvent evt) {
      String community = evt.getCommunity();
      // Only the first "@" splits: "public@ms1" targets ms1, and "public@a@b" targets "a@b".
      int at = community.indexOf('@');
      if (at == -1) {
         // A community without "@" always means the server this process runs.
         return ServerMap.getServerInfo(ManagementService.getRuntimeAccess(kernelId).getServerName());
      }
      String target = community.substring(at + 1);
      // A target equal to the domain's name wins over a server that happens to have the same name.
      if (target.equals(ManagementService.getRuntimeAccess(kernelId).getDomainName())) {
         return ServerMap.getAdminServerInfo();
      }
      return ServerMap.getServerInfo(target);
   }
}
