/*
 * Maps an MBean type, name and attribute to the dotted OID of that attribute's table cell, using
 * reflection on the matching request handler class and an MD5-based row index. getObjectOid loads
 * the handler through getClassObject, reads its static OID-prefix method and column constant, then
 * resolves the MBean with getMBean. The server that getMBean picks depends on the shared
 * setCommunity string.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.util.Iterator;
import java.util.Set;

import javax.management.ObjectName;

import weblogic.management.provider.ManagementService;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

public final class ManageMibObject {
  
    /**
     * Read by getMBean, which expects it to be non-null. The text after the first @ names a domain
     * or a server, and no @ means the local server.
     */
    public static String setCommunity = null;
    
    private static final AuthenticatedSubject kernelId =
         (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
    
    /**
     * Selects server info from setCommunity, then returns the first MBean of the given type whose
     * Name key equals mbeanName ignoring case, or throws no-such-object. Example: with community
     * x@d1, if d1 equals this domain the admin server info is used, otherwise d1 is passed as a
     * server name.
     */
    private static ObjectName getMBean(String mbeanName, String mbeanType)
                                                 throws AgentSnmpException{

	ObjectName mbo = null;
	
        if(setCommunity.indexOf('@') == -1) {// this server only
            String serverName
                     = ManagementService.getRuntimeAccess(kernelId).getServerName();
            
            ServerMap.getServerInfo(serverName);
        } else if( (ManagementService.getRuntimeAccess(kernelId).getDomainName().equals(
                           setCommunity.substring(setCommunity.indexOf('@') + 1, setCommunity.length()) ) ) )
		{   
		    ServerMap.getAdminServerInfo();
		}
                else
		{   
			String serverName = setCommunity.substring(setCommunity.indexOf('@') + 1, setCommunity.length());
            		ServerMap.getServerInfo(serverName);
		}

        String mbtype = ServerMap.mbeanTable.getCaseSensitiveMbeanType( mbeanType );
        
	Set mbSet = ServerMap.getMBeansByType( ServerMap.adminRuntimeMBeanServer, mbtype );  

	if(null == mbSet)
	{
	    AgentUtil.throwNoSuchObject();
	    return null;
	}	
		    
	Iterator it = mbSet.iterator();
      
	while( it.hasNext() ) {
         
	     mbo = (ObjectName)it.next();	            

	     if ( mbo.getKeyProperty( "Name" ).equalsIgnoreCase(mbeanName) 
		) {

	        return mbo;
	     }
	  
         }
	  
         AgentUtil.throwNoSuchObject();
         return null;
     }

     /**
      * Builds the class name as this package, plus the handler name, plus RequestHandler; a
      * handler name of MachineTable gives MachineTableRequestHandler. Any load failure becomes
      * no-such-object.
      */
     public static Class getClassObject(String mbeanType)
                                                 throws AgentSnmpException{
               
       Class mibClass = null;
       String classRep = "";
       String handler =  ServerMap.mbeanTable.getHandlerClassName( mbeanType );
       classRep = "weblogic.management.snmp.agent." + handler; 
       classRep += "RequestHandler";
       try{
	     mibClass = Class.forName(classRep);
       } catch(Exception ex) {
         AgentUtil.throwNoSuchObject();
       }
       return mibClass;
     }    

     /**
      * For handler MachineTable, type Machine and attribute Name, the result is
      * .1.3.6.1.4.1.140.625.702.1.15. followed by the row index. Prefix subids and the column are
      * each followed by a dot, and the index subids are joined by dots with no trailing dot.
      */
     public static String getObjectOid(String mbeanType,String mbeanName,
                                       String type)
                                                 throws AgentSnmpException{

         Class tClass = null;
         tClass = getClassObject(mbeanType);
         if(null == tClass)
         {
              return null;
         }
         try {
             String handler = ServerMap.mbeanTable.getHandlerClassName( mbeanType );
           Method gTMIR =
                tClass.getDeclaredMethod("get" + handler + "OidRep", (Class[]) null);
           // The column is the static int field named by type plus attribute in upper case, such
           // as MACHINENAME.
           Field entOid = tClass.getDeclaredField(mbeanType.toUpperCase() + 
                                     type.toUpperCase());
           int temp[] = (int[])(gTMIR.invoke(null, (Object[]) null));
           String oid = ".";
           for(int i=0;i<temp.length;i++)
           {
              oid += temp[i];
              oid += ".";
           }
           ObjectName objName = getMBean(mbeanName,mbeanType);                
           if(null == objName)
           {
                 AgentUtil.throwNoSuchInstance();
               return null;
           }
           oid += entOid.getInt(null);
           oid += ".";
           // The row index comes from the MD5 digest of the MBean's ObjectName string, taken as
           // default-charset bytes. The digest is dumped to text and mapped by ServerInfo to index
           // subids.
           MD5 md5 = new MD5();
           byte digest[] = new byte[16];
           String indexRep = null;
           md5.update(objName.toString().getBytes());
           md5.md5final(digest);
           indexRep = MD5.dumpBytes(digest);
           int[] tableIndex = null;
           tableIndex = ServerInfo.getTableEntryIndexValue(indexRep);
           for(int i=0;i<tableIndex.length;i++)
           {
               oid += tableIndex[i];
               if(i < tableIndex.length -1)
                 oid += ".";
           }
           return oid;
         } catch(IllegalAccessException ex) {
           AgentUtil.throwNoSuchInstance();
           return null;
         } catch(NoSuchMethodException ex) {
           AgentUtil.throwNoSuchInstance();
         	   return null;
         } catch(NoSuchFieldException ex) {
           AgentUtil.throwNoSuchInstance();
           return null;
         } catch(InvocationTargetException ex) {
           AgentUtil.throwNoSuchInstance();
           return null;
         }
     }
}
