/*
 * Part of the backend stand-in: the shop (each club's catalogue of categories and products, the
 * sellers of a service and their prices) and payment (the billing host's card form, paying from a
 * deposit). A card payment stays unpaid unless a test calls setPaid; paying from a deposit takes
 * the amount off the client's deposit, or answers 403 when it holds too little.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class ShopRoutes implements BackendServer.Routes {

    static final String RETURN_OK = "https://www.payment-ok.example/";
    static final String RETURN_FAIL = "https://payment-fail.example/";

    @Override
    public void register(BackendServer s) {
        s.route("/goods/get_products/", r -> {
            JsonObject shop = shop(s, r.param("club_id"));
            return shop == null ? BackendServer.messageError("В клубе нет магазина") : s.json(shop);
        });

        // The old shop: every product of the club in one list, each naming its category.
        s.route("/goods/get_goods/", r -> {
            JsonObject shop = shop(s, r.param("club_id"));
            JsonArray goods = new JsonArray();
            if (shop != null) collect(shop, goods);
            return s.json(goods);
        });

        s.route("/goods/get_service_types/", r -> {
            JsonObject product = product(s, r.param("club_id"), r.param("service_id"));
            if (product == null) return BackendServer.messageError("Услуга не найдена");
            JsonObject reply = new JsonObject();
            reply.add("employees_prices", product.has("employees_prices") ? product.get("employees_prices") : new JsonArray());
            return s.json(reply);
        });

        // The product as bought from that trainer: the trainer's own price when they have one. A
        // service the team sells that the shop lacks is answered in the team's product form.
        s.route("/goods/get_product_item/", r -> {
            JsonObject product = sold(s, r.param("club_id"), r.param("service_id"));
            if (product == null) return BackendServer.messageError("Услуга не найдена");
            JsonObject reply = product.deepCopy();
            String trainer = r.param("trainer_id");
            for (JsonElement e : array(product, "employees_prices")) {
                JsonObject price = e.getAsJsonObject();
                if (price.get("employee_id").getAsString().equals(trainer)) reply.addProperty("price", price.get("price").getAsFloat());
            }
            return s.json(reply);
        });

        // In-app payment is restricted only where the club says so; no word from the club is 404.
        s.route("/payment/is_payment_available/", r -> {
            JsonObject client = s.client(r);
            if (client == null) return BackendServer.unauthorized();
            JsonObject club = s.find("clubs", "id", client.get("club_id").getAsString());
            if (club == null || !club.has("payment_available")) return BackendServer.Reply.status(404, "{}");
            JsonObject reply = new JsonObject();
            reply.add("payment_available", club.get("payment_available"));
            return s.json(reply);
        });

        s.route("/payment/get_deposits/", r -> {
            JsonObject client = s.client(r);
            if (client == null) return BackendServer.unauthorized();
            String tin = r.param("tin") == null ? "" : r.param("tin");
            JsonArray deposits = new JsonArray();
            for (JsonElement e : array(client, "deposits")) {
                JsonObject d = e.getAsJsonObject();
                if (tin.isEmpty() || tin.equals(string(d, "tin"))) deposits.add(d);
            }
            return s.json(deposits);
        });

        // A client whose deposit is refilled by card is offered a refill instead of a card payment.
        s.route("/payment/get_client_deposit_status/", r -> {
            JsonObject client = s.client(r);
            if (client == null) return BackendServer.unauthorized();
            boolean refillable = false;
            for (JsonElement e : array(client, "deposits")) {
                String type = string(e.getAsJsonObject(), "assetAccountDepositRefillTypeId");
                if (!type.isEmpty() && !type.equals("0") && !type.equals("false")) refillable = true;
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("is_refillable", refillable);
            return s.json(reply);
        });

        s.route("/payment/pay_from_deposit/", r -> {
            JsonObject client = s.client(r);
            if (client == null) return BackendServer.unauthorized();
            JsonObject params = r.body();
            JsonObject deposit = byField(array(client, "deposits"), "assetAccountId", string(params, "depositId"));
            if (deposit == null) return BackendServer.messageError("Счёт не найден");
            float amount = params.get("amount").getAsFloat();
            float balance = deposit.get("assetAccountMeasurementAmount").getAsFloat();
            if (balance < amount) return BackendServer.Reply.status(403, "{\"message\":\"not enough\"}");
            deposit.addProperty("assetAccountMeasurementAmount", balance - amount);
            paid(s, client, params);
            return s.json(new JsonObject());
        });

        // The billing host's card form. The page itself is this stand-in's: it sends the browser on
        // to the return URL the app waits for, the success one only once the payment was made.
        s.route("/payment/get_payment_form/", r -> {
            JsonObject client = s.client(r);
            if (client == null) return BackendServer.unauthorized();
            JsonObject payment = r.body().deepCopy();
            JsonArray payments = s.list("payments");
            payment.addProperty("id", String.valueOf(payments.size() + 1));
            payment.addProperty("phone", client.get("phone").getAsString());
            payment.addProperty("status", "unpaid");
            payments.add(payment);
            JsonObject form = new JsonObject();
            form.addProperty("form", "");
            form.addProperty("base_url", s.url() + "payment/form/?id=" + payment.get("id").getAsString());
            form.add("link", null);
            return s.json(form);
        });

        s.route("/payment/form/", r -> {
            JsonObject payment = s.find("payments", "id", r.param("id"));
            if (payment == null) return BackendServer.Reply.status(404, "{}");
            boolean paid = payment.get("status").getAsString().equals("paid");
            return BackendServer.Reply.status(302, "").header("Location", (paid ? RETURN_OK : RETURN_FAIL) + "?id=" + r.param("id"));
        });
    }

    /**
     * The billing host's side of a card payment: the client paid it. What was paid for comes to the
     * client as with a deposit payment; a refill (no service) goes onto the deposit.
     */
    public static void setPaid(BackendServer s, String paymentId) {
        synchronized (s) {
            JsonObject payment = s.find("payments", "id", paymentId);
            payment.addProperty("status", "paid");
            JsonObject client = s.find("clients", "phone", payment.get("phone").getAsString());
            if (string(payment, "serviceId").isEmpty() && !string(payment, "depositId").isEmpty()) {
                JsonObject deposit = byField(array(client, "deposits"), "assetAccountId", string(payment, "depositId"));
                deposit.addProperty("assetAccountMeasurementAmount",
                        deposit.get("assetAccountMeasurementAmount").getAsFloat() + payment.get("amount").getAsFloat());
            } else paid(s, client, payment);
        }
    }

    // A debt paid is settled; a product paid becomes the client's service (a team's service, one more session of it).
    private static void paid(BackendServer s, JsonObject client, JsonObject params) {
        String serviceId = string(params, "serviceId");
        if (params.has("isAgree") && params.get("isAgree").getAsBoolean()) {
            JsonArray debts = array(client, "debts");
            JsonObject debt = byField(debts, "document_id", serviceId);
            if (debt != null) debts.remove(debt);
            return;
        }
        JsonObject product = sold(s, client.get("club_id").getAsString(), serviceId);
        TeamRoutes.paid(s, client, serviceId);
        JsonObject service = new JsonObject();
        service.addProperty("id", serviceId);
        service.addProperty("name", product == null ? serviceId : product.get("name").getAsString());
        service.addProperty("seller_id", string(params, "sellerId"));
        service.addProperty("order_params", string(params, "orderParams"));
        array(client, "services").add(service);
    }

    private static JsonObject shop(BackendServer s, String clubId) {
        for (JsonElement e : s.list("shops")) {
            JsonObject shop = e.getAsJsonObject();
            if (shop.get("club_id").getAsString().equals(clubId)) return shop.getAsJsonObject("catalogue");
        }
        return null;
    }

    private static void collect(JsonObject category, JsonArray into) {
        for (JsonElement p : array(category, "products")) {
            JsonObject product = p.getAsJsonObject().deepCopy();
            product.addProperty("category", string(category, "category"));
            into.add(product);
        }
        for (JsonElement child : array(category, "child_categories")) collect(child.getAsJsonObject(), into);
    }

    static JsonObject product(BackendServer s, String clubId, String id) {
        JsonObject shop = shop(s, clubId);
        return shop == null || id == null ? null : findProduct(shop, id);
    }

    /** The shop's product, or else the team's service of that id in the product form, or null. */
    private static JsonObject sold(BackendServer s, String clubId, String id) {
        JsonObject product = product(s, clubId, id);
        return product != null ? product : TeamRoutes.product(s, id);
    }

    private static JsonObject findProduct(JsonObject category, String id) {
        JsonObject found = byField(array(category, "products"), "id", id);
        for (JsonElement child : array(category, "child_categories")) {
            if (found == null) found = findProduct(child.getAsJsonObject(), id);
        }
        return found;
    }

    private static JsonArray array(JsonObject o, String name) {
        if (!o.has(name) || !o.get(name).isJsonArray()) o.add(name, new JsonArray());
        return o.getAsJsonArray(name);
    }

    private static JsonObject byField(JsonArray list, String field, String value) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && value.equals(string(o, field))) return o;
        }
        return null;
    }

    private static String string(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }
}
