// Stand-in for the Cocos engine's web socket: only the no-delay option that the socket factory reads.
package com.cocos.lib.websocket;

public class CocosWebSocket {
    public boolean _tcpNoDelay;
}
