/*
 * Opens TLS connections to port 443 and hands each one back as an int handle that later send,
 * receive and disconnect calls use to find the socket. connect first keeps the plain TCP socket
 * under the caller's long id, so disconnect can close it while the connect or handshake is still
 * running. Once the handshake and hostname check pass, the socket moves to a second map keyed by
 * the SSL socket's hash code. Both maps are synchronized because connect and disconnect can touch
 * them at the same time.
 */
package com.brilabex.aura.feature.net;

import android.annotation.SuppressLint;

import com.brilabex.aura.helper.CrashlyticsHelper;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

class SSLNetworking {
    @SuppressLint("UseSparseArrays")
    private final Map<Integer, Socket> mSocketMap;
    @SuppressLint("UseSparseArrays")
    private final Map<Long, Socket> mConnectingSocketsMap;

    public SSLNetworking() {
        mSocketMap = Collections.synchronizedMap(new HashMap<Integer, Socket>());
        mConnectingSocketsMap = Collections.synchronizedMap(new HashMap<Long, Socket>());
    }

    public int connect(String host, long conn) {
        final SSLSocketFactory socketFactory = (SSLSocketFactory) SSLSocketFactory.getDefault();
        try {
            final Socket socket = new Socket();
            // Registered before the blocking connect, so disconnect(…, conn) can abort a hanging
            // connect or handshake.
            mConnectingSocketsMap.put(conn, socket);
            socket.connect(new InetSocketAddress(host, 443));
            // Layers TLS over the connected socket; autoClose true means closing the SSL socket
            // also closes this one.
            final SSLSocket sslSocket = (SSLSocket) socketFactory.createSocket(socket, host, 443, true);
            try {
                // Enables SNI through reflection; if the method is missing, the failure is logged
                // and the handshake goes ahead without SNI.
                sslSocket.getClass().getMethod("setHostname", String.class).invoke(sslSocket, host);
            } catch (Exception e) {
                CrashlyticsHelper.logException(getClass().getName(), "SNI not useable", e);
            }
            sslSocket.startHandshake();
            // The handshake only checks the certificate chain, so the host name is checked here
            // separately. SSLPeerUnverifiedException is an IOException, so the catch below turns
            // it into -1.
            if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(host, sslSocket.getSession())) {
                sslSocket.close();
                throw new SSLPeerUnverifiedException("Hostname " + host + " not verified");
            }
            mConnectingSocketsMap.remove(conn);

            final int hashCode = sslSocket.hashCode();
            mSocketMap.put(hashCode, sslSocket);

            return hashCode;
        } catch (IOException e) {
            mConnectingSocketsMap.remove(conn);
            e.printStackTrace();
        }

        // -1 means the connect failed; success returns the hash code.
        return -1;
    }

    public boolean disconnect(int sock, long conn) {
        try {
            // A socket still connecting is closed first, and true is returned without looking at
            // mSocketMap.
            final Socket socket = mConnectingSocketsMap.remove(conn);
            if(socket != null) {
                socket.close();
                return true;
            }

            final Socket mapSocket = mSocketMap.get(sock);
            if (mapSocket == null) {
                return false;
            }

            mapSocket.close();
            mSocketMap.remove(sock);

            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Writes the whole array to the TLS stream. Returns false for an unknown handle or a write
     * error.
     */
    public boolean send(int sock, byte[] data) {
        final Socket sslSocket = mSocketMap.get(sock);

        if (sslSocket == null) {
            return false;
        }

        try {
            sslSocket.getOutputStream().write(data);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Blocks until count bytes arrive or the stream ends. Returns null for an unknown handle or an
     * I/O error.
     */
    public byte[] receive(int sock, int count) {
        final Socket sslSocket = mSocketMap.get(sock);

        if (sslSocket == null) {
            return null;
        }

        // The payload starts at index 8; bytes past the amount actually read stay zero.
        byte[] byteBuffer = new byte[count + 8];
        int read = 0;

        try {
            boolean completed = false;
            final InputStream inputStream = sslSocket.getInputStream();
            for (int offset = 8; !completed; ) {
                // Each read asks only for the bytes still missing, so the total never goes past
                // count.
                final int received = inputStream.read(byteBuffer, offset, count - read);
                if (received != -1) {
                    read += received;
                }
                if (read == count || received == -1) {
                    completed = true;
                } else {
                    offset += received;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        // the first 8 bytes hold the number of bytes read, one decimal digit per byte
        int coef = 10000000;
        // For example, read = 123 gives bytes 0,0,0,0,0,1,2,3: coef drops from 10000000 to 1, and
        // each step takes one digit away from read.
        for (int i = 0; i < 8; ++i) {
            final int tmp = (int) read / coef;
            byteBuffer[i] = (byte) tmp;
            read -= tmp * coef;
            coef /= 10;
        }

        return byteBuffer;
    }
}
