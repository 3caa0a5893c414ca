/*
 * Stand-ins for the licence servers, on loopback (JDK HttpServer):
 * - MasterLicenceServerStub: the master licence server (get-licence-by-ico/...); it always refuses.
 * - LicenceServerStub: a licence holder's own server, a sign-in stand-in that accepts only the
 *   password it was started with, and keeps and prints the call reports (api/v2/caller/...).
 */
package cz.belsator.caller.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList

abstract class LoopbackServer : AutoCloseable {
    protected val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    protected fun respond(exchange: HttpExchange, status: Int, json: String) {
        val body = json.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    protected fun form(exchange: HttpExchange): Map<String, String> =
        exchange.requestBody.readBytes().decodeToString().split("&").filter { "=" in it }.associate {
            val (key, value) = it.split("=", limit = 2)
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }

    override fun close() = server.stop(0)
}

class MasterLicenceServerStub : LoopbackServer() {
    /** The paths asked for. */
    val requests = CopyOnWriteArrayList<String>()

    init {
        server.createContext("/") {
            requests += it.requestURI.rawPath
            respond(it, 403, """{"success":false}""")
        }
        server.start()
    }
}

class LicenceServerStub(private val password: String) : LoopbackServer() {
    /** The call reports received: the path, then the form fields. */
    val reports = CopyOnWriteArrayList<String>()

    init {
        server.createContext("/api/v2/orders-acceptation-terminal/auth") {
            respond(it, 200, """{"success":${form(it)["pwd"] == password},"msg":"","data":null}""")
        }
        server.createContext("/api/v2/caller/") {
            val report = "${it.requestURI.path} ${form(it)}"
            reports += report
            println("licence server: $report")
            respond(it, 200, """{"success":true,"msg":"","data":null}""")
        }
        server.start()
    }
}
