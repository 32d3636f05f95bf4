package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.Instant

/**
 * Test-side billing (the stand-in itself keeps no way to pay): marks a pay session paid, pays its invoice and starts or
 * renews the subscription, in the server's own billing state. False when the session is unknown or it or its invoice
 * was paid already.
 */
fun StubServer.markPaid(paySessionId: String): Boolean = synchronized(this) {
    val ps = paySessions[paySessionId]
    if (ps == null || StubServer.str(ps, "status") == "paid") return false
    val invoice = invoices[StubServer.str(ps, "invoiceId")]!!
    if (StubServer.str(invoice, "status") == "paid") return false // another pay session already paid it
    ps.addProperty("status", "paid")
    val now = Instant.now().epochSecond
    invoice.addProperty("status", "paid")
    invoice.addProperty("amount_paid", invoice.get("amount_due").asInt)
    invoice.addProperty("amount_remaining", 0)
    invoice.addProperty("effective_at", now)
    val (pkg, price) = findPackage(StubServer.str(invoice, "priceId"))
    val email = StubServer.str(ps, "email")
    val start = subscriptions[email]?.get("started_at")?.asLong ?: now
    val sub = JsonObject()
    sub.addProperty("name", StubServer.str(pkg, "name"))
    sub.addProperty("description", StubServer.str(pkg, "description"))
    sub.addProperty("productId", StubServer.str(pkg, "productId"))
    val meta = JsonObject()
    for (pair in StubServer.arr(pkg, "metadata")) meta.add(pair.asJsonArray[0].asString, pair.asJsonArray[1])
    sub.add("metadata", meta)
    sub.add("features", pkg.get("features").deepCopy())
    sub.addProperty("amount", price.get("unit_amount").asInt)
    sub.addProperty("interval", StubServer.str(price, "interval"))
    sub.addProperty("cancel_at_period_end", false)
    sub.addProperty("current_period_end", now + (if (StubServer.str(price, "interval") == "year") 365 else 30) * 86400L)
    sub.add("prices", JsonArray().apply { add(StubServer.obj("metadata", price.get("metadata").deepCopy(), "id", StubServer.str(price, "id"))) })
    sub.addProperty("started_at", start)
    subscriptions[email] = sub
    true
}
