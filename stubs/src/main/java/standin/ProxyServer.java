// Stand-in for an RFA proxy server: listens on localhost and prints every frame it is sent.
// Not the maker's code.
package standin;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Run with the port to listen on; stop it with Ctrl-C.
 */
public class ProxyServer {

	public static void main(String[] args) throws IOException {
		try (ServerSocket server = new ServerSocket(Integer.parseInt(args[0]), 50, InetAddress.getLoopbackAddress())) {
			System.out.println("Listening on localhost:" + server.getLocalPort());
			while (true) {
				Socket publisher = server.accept();
				System.out.println("Publisher connected from port " + publisher.getPort());
				new Thread(() -> read(publisher)).start();
			}
		}
	}

	/**
	 * Frames are four digits giving the length of what follows; 0000 is a heartbeat.
	 */
	private static void read(Socket publisher) {
		try (DataInputStream in = new DataInputStream(publisher.getInputStream())) {
			byte[] length = new byte[4];
			while (true) {
				in.readFully(length);
				byte[] body = new byte[Integer.parseInt(new String(length, StandardCharsets.US_ASCII))];
				in.readFully(body);
				System.out.println(new String(length, StandardCharsets.US_ASCII) + new String(body, StandardCharsets.US_ASCII));
			}
		} catch (EOFException e) {
			System.out.println("Publisher on port " + publisher.getPort() + " closed");
		} catch (IOException | NumberFormatException e) {
			System.out.println("Publisher on port " + publisher.getPort() + " dropped: " + e);
		}
	}
}
