package weblogic.store.io.memory;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.rmi.AlreadyBoundException;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;

/**
 * Exports a secondary over RMI and binds it in a registry on 127.0.0.1, and
 * looks it up there for a primary. The registry port is the system property
 * weblogic.store.io.memory.secondaryPort (default 1099).
 */
public final class SecondaryRegistry {
	public static final String PORT_PROPERTY = "weblogic.store.io.memory.secondaryPort";

	public static final String NAME = "ReplicatedStoreSecondary";

	/**
	 * Keeps the secondary started by main reachable; the registry holds only its stub.
	 */
	private static RemoteSecondary secondary;

	private SecondaryRegistry() {
	}

	public static int getPort() {
		// An unset property, or one that does not parse as an int, gives the default registry port
		// 1099.
		return Integer.getInteger(PORT_PROPERTY, Registry.REGISTRY_PORT).intValue();
	}

	/**
	 * Creates a registry on 127.0.0.1 at port and binds the exported secondary in it; the caller
	 * keeps a reference to the secondary while it serves.
	 */
	public static Registry bind(RemoteSecondary secondary, int port)
			throws RemoteException, AlreadyBoundException {
		// The registry listens on the loopback address only, through the same socket factories as
		// the exported secondary.
		Registry registry = LocateRegistry.createRegistry(port, Loopback.SOCKETS, Loopback.SOCKETS);
		// Port 0 lets the RMI runtime pick a free port. The stub carries the loopback client
		// factory, so a primary always connects to 127.0.0.1.
		registry.bind(NAME, UnicastRemoteObject.exportObject(secondary, 0, Loopback.SOCKETS, Loopback.SOCKETS));
		return registry;
	}

	public static RemoteSecondary lookup(int port) throws RemoteException, NotBoundException {
		// The lookup reaches the registry over 127.0.0.1. The returned stub then connects through
		// its own loopback factory.
		return (RemoteSecondary) LocateRegistry.getRegistry("127.0.0.1", port).lookup(NAME);
	}

	/**
	 * Serves a secondary over a DirectByteBufferStore until the JVM is stopped.
	 */
	public static void main(String[] args) throws Exception {
		DirectByteBufferStore store = new DirectByteBufferStore();
		store.open(null, 0);
		secondary = new ReplicatedStoreSecondary(store);
		bind(secondary, getPort());
		System.out.println("Secondary bound as " + NAME + " on 127.0.0.1:" + getPort());
	}

	/**
	 * Sockets on the loopback address only, whatever host name a stub carries.
	 */
	private enum Loopback implements RMIClientSocketFactory, RMIServerSocketFactory {
		SOCKETS;

		public Socket createSocket(String host, int port) throws IOException {
			// The host argument is ignored, so a stub naming another host still connects locally.
			return new Socket(InetAddress.getLoopbackAddress(), port);
		}

		public ServerSocket createServerSocket(int port) throws IOException {
			// A backlog of 0 means the platform's default backlog.
			return new ServerSocket(port, 0, InetAddress.getLoopbackAddress());
		}
	}
}
