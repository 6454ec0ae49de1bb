/*
 * Wraps an SSLSocketFactory so that every socket it creates has TCP_NODELAY set from the owning
 * CocosWebSocket's _tcpNoDelay flag. Each SSLSocketFactory override forwards to a named helper.
 * The helper calls the delegate's matching overload, casts the result to SSLSocket and applies the
 * flag before returning it. Cipher suite queries pass straight through. The flag is read each time
 * a socket is created, so a change to it affects only later sockets.
 */
package websocket.ssl;

import com.cocos.lib.websocket.CocosWebSocket;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class NoDelaySocketFactory extends SSLSocketFactory {

    /**
     * Builds and configures the TLS sockets; this class only adjusts each socket after the
     * delegate returns it.
     */
    private final SSLSocketFactory factory;
    /**
     * Supplies the _tcpNoDelay value that is applied to every new socket.
     */
    private final CocosWebSocket socket;
    public NoDelaySocketFactory(CocosWebSocket socket, SSLSocketFactory delegate) {
        this.socket = socket;
        factory = delegate;
    }

    public final Socket createHostSocket(String host, int port) throws IOException {
        // The cast throws ClassCastException if the delegate returns a socket that is not an
        // SSLSocket.
        SSLSocket sock = (SSLSocket) factory.createSocket(host, port);
        sock.setTcpNoDelay(socket._tcpNoDelay);
        return sock;
    }

    public final String[] defaultCipherSuites() {
        return factory.getDefaultCipherSuites();
    }

    public final String[] supportedCipherSuites() {
        return factory.getSupportedCipherSuites();
    }

    public final Socket createAddressSocket(InetAddress address, int port) throws IOException {
        SSLSocket sock = (SSLSocket) factory.createSocket(address, port);
        sock.setTcpNoDelay(socket._tcpNoDelay);
        return sock;
    }

    public final Socket createBoundHostSocket(String host, int port, InetAddress address, int localPort)
            throws IOException {
        // Binds to the given local address and port, then connects to the host.
        SSLSocket sock = (SSLSocket) factory.createSocket(host, port, address, localPort);
        sock.setTcpNoDelay(socket._tcpNoDelay);
        return sock;
    }

    public final Socket createBoundAddressSocket(InetAddress address, int port,
                                                 InetAddress localAddress, int localPort) throws IOException {
        SSLSocket sock = (SSLSocket) factory.createSocket(address, port, localAddress, localPort);
        sock.setTcpNoDelay(socket._tcpNoDelay);
        return sock;
    }

    public final Socket createLayeredSocket(Socket socket, String hostname, int port,
                                            boolean autoClose) throws IOException {
        // Layers TLS over an already connected socket; when autoClose is true, closing the TLS
        // socket also closes the underlying one.
        SSLSocket sock = (SSLSocket) factory.createSocket(socket, hostname, port, autoClose);
        // The this qualifier is required because the socket parameter shadows the CocosWebSocket
        // field.
        sock.setTcpNoDelay(this.socket._tcpNoDelay);
        return sock;
    }

    /**
     * This override and the ones below implement SSLSocketFactory's abstract methods by forwarding
     * to the helpers above.
     */
    @Override
    public String[] getDefaultCipherSuites() {
        return defaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return supportedCipherSuites();
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return createHostSocket(host, port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress address, int localPort)
            throws IOException {
        return createBoundHostSocket(host, port, address, localPort);
    }

    @Override
    public Socket createSocket(InetAddress address, int port)
            throws IOException {
        return createAddressSocket(address, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port,
                               InetAddress localAddress, int localPort) throws IOException {
        return createBoundAddressSocket(address, port, localAddress, localPort);
    }

    @Override
    public Socket createSocket(Socket socket, String hostname, int port,
                               boolean autoClose) throws IOException {
        return createLayeredSocket(socket, hostname, port, autoClose);
    }
}
