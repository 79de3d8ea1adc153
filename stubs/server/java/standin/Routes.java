// Backend stand-in: the route table of EmperorApi's endpoints (route "/module/action" without the last slash -> answer).
package standin;

import static standin.State.NEWEST;
import static standin.State.list;
import static standin.State.s;
import static standin.State.where;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.RecordedRequest;

final class Routes {
    /** One endpoint: returns the Result's data (a JsonElement, a String or null). */
    interface Route {
        Object answer(Req r) throws Fail;
    }

    /** A Result with another code than "1". */
    static final class Fail extends Exception {
        final String code;

        Fail(String code, String description) {
            super(description);
            this.code = code;
        }
    }

    static final class Req {
        final String route;
        final Map<String, List<String>> params;
        final JsonObject user;
        /** The request itself: headers, and the body with the multipart parts. */
        final RecordedRequest http;
        /** Set-Cookie to send, and fields besides code/description/data (bets, balance...). */
        String setCookie;
        final JsonObject extra = new JsonObject();

        Req(String route, Map<String, List<String>> params, JsonObject user, RecordedRequest http) {
            this.route = route;
            this.params = params;
            this.user = user;
            this.http = http;
        }

        String p(String name) {
            List<String> v = params.get(name);
            return v == null || v.isEmpty() ? "" : v.get(0);
        }

        int i(String name, int otherwise) {
            try {
                return Integer.parseInt(p(name));
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }

        /** The signed-in user, or a "401" answer. */
        JsonObject me() throws Fail {
            if (user == null) throw new Fail("401", "请先登录");
            return user;
        }
    }

    static final int PAGE = 10;
    final Map<String, Route> table = new HashMap<>();
    final State st;
    /** To push frames from an HTTP answer (a group message to its room, a notice to a user's online socket). */
    final Sockets sockets;

    /** Adds a route: the path as EmperorApi names it after "api.3.0.php?" ("" for getKey), and its answer. */
    void on(String route, Route answer) {
        table.put(route.endsWith("/") ? route.substring(0, route.length() - 1) : route, answer);
    }

    Routes(State st, Sockets sockets) {
        this.st = st;
        this.sockets = sockets;
        // start: the signing key, the channel switch, the update check
        on("", r -> s(st.seed, "key"));
        on("/index/dcheck/", r -> st.seed.getAsJsonObject("platforms").has(r.p("platform"))
                ? s(st.seed.getAsJsonObject("platforms"), r.p("platform")) : "0");
        on("/index/dlive", r -> st.seed.get("update"));
        // account
        on("/member/captcha", r -> {
            if (!r.p("phonenumber").matches("1\\d{10}")) throw new Fail("0", "手机号码格式不正确");
            return st.newCode(r.p("phonenumber"));
        });
        on("/member/register/", r -> {
            String cookie = st.signIn(r.p("phone"), r.p("code"), r.p("invitationcode"));
            if (cookie == null) throw new Fail("0", "验证码错误");
            r.setCookie = cookie + "; Path=/";
            JsonObject u = st.user(st.userByPhone(r.p("phone")));
            u.addProperty("cookie", cookie);
            return u;
        });
        on("/member/info/", r -> {
            if (r.p("uid").isEmpty()) return st.user(r.me());
            JsonObject u = st.users.get(r.p("uid"));
            if (u == null) throw new Fail("0", "用户不存在");
            JsonObject v = st.user(u);
            if (r.user != null) v.addProperty("pid", relation(r.user, u));
            return v;
        });
        on("/cocogc/jump/", r -> st.link("/page/coconut.html?uid=" + (r.user == null ? "" : s(r.user, "id"))));
        // news home
        on("/index/head_map2/", r -> links(st.seed.getAsJsonArray("banners")));
        on("/arc/gamelist/", r -> st.seed.get("games"));
        on("/arc/pushlist/", r -> st.rows(st.news.values().stream()
                .filter(where("gid", r.p("gid"))).filter(where("mid", r.p("mid"))).filter(where("tid", r.p("tid")))
                .sorted(Comparator.comparing((JsonObject n) -> -Integer.parseInt(s(n, "topping").isEmpty() ? "0" : s(n, "topping")))
                        .thenComparing(NEWEST))
                .map(st::news).collect(Collectors.toList()), r.i("page", 1), PAGE));
        on("/arc/pkpush", r -> State.array(st.pk.values().stream().filter(where("gid", r.p("gid")))
                .sorted(NEWEST).map(st::news).collect(Collectors.toList())));
        on("/arc/push/", r -> {
            JsonObject n = st.news.containsKey(r.p("aid")) ? st.news.get(r.p("aid")) : st.pk.get(r.p("aid"));
            if (n == null) throw new Fail("0", "文章不存在");
            JsonObject d = st.news(n);
            d.addProperty("body", s(n, "body"));
            d.addProperty("share", st.link("/page/news.html?aid=" + s(n, "aid")));
            return d;
        });
        // experts
        on("/expert/headmap/", r -> {
            JsonObject o = new JsonObject();
            o.add("map", links(st.seed.getAsJsonArray("expertBanners")));
            o.add("rows", State.array(st.experts()));
            return o;
        });
        on("/expert/pushlist/", r -> {
            List<String> followed = r.p("attention").equals("1") ? list(r.me(), "follows") : null;
            JsonObject rows = st.rows(st.plans.values().stream()
                    .filter(where("gid", r.p("gid"))).filter(where("mid", r.p("mid")))
                    .filter(p -> followed == null || followed.contains(s(p, "uid")))
                    .sorted(NEWEST).map(st::news).collect(Collectors.toList()), r.i("page", 1), PAGE);
            rows.addProperty("expert", r.user != null && r.user.has("expert") ? "1" : "0");
            return rows;
        });
        // circle
        on("/circle/list/", r -> {
            Comparator<JsonObject> order = r.i("sort", 2) == 1 ? NEWEST
                    : Comparator.comparingInt((JsonObject p) -> -list(p, "likes").size() - p.getAsJsonArray("comments").size()).thenComparing(NEWEST);
            JsonObject rows = st.rows(st.posts.values().stream().sorted(order)
                    .map(p -> st.post(p, r.user)).collect(Collectors.toList()), r.i("page", 1), PAGE);
            rows.add("group_list", State.array(st.groupsOf(r.user)));
            return rows;
        });
        on("/circle/like/", r -> {
            JsonObject me = r.me(), p = st.posts.get(r.p("cid"));
            if (p == null) throw new Fail("0", "帖子不存在");
            JsonArray likes = p.getAsJsonArray("likes");
            if (!likes.remove(new JsonPrimitive(s(me, "id")))) likes.add(s(me, "id"));
            JsonObject out = new JsonObject();
            out.addProperty("count", String.valueOf(likes.size()));
            out.add("rows", State.array(list(p, "likes").stream().map(u -> st.user(st.users.get(u))).collect(Collectors.toList())));
            return out;
        });
        on("/index/addnotice/", r -> {
            JsonObject me = r.me();
            int cost = Integer.parseInt(s(st.user(me), "notice")), balance = Integer.parseInt(s(me, "number"));
            if (r.p("description").trim().isEmpty()) throw new Fail("0", "内容不能为空");
            if (balance < cost) throw new Fail("101", "钻石不足");
            me.addProperty("number", String.valueOf(balance - cost));
            JsonObject n = new JsonObject();
            n.addProperty("uid", s(me, "id"));
            n.addProperty("description", r.p("description"));
            st.notices.add(n);
            r.extra.addProperty("description", "发布成功");
            return null;
        });
        // Mine drawer: profile edit (multipart "avatar" or fields; an invite code binds once, to another user)
        on("/member/edit/", r -> {
            JsonObject me = r.me();
            String body = r.http.getBodySize() > 0 ? r.http.getBody().clone().readUtf8() : "";
            if (body.contains("name=\"avatar\"")) {
                me.addProperty("avatar", st.link("/page/avatar/" + s(me, "id") + "-" + st.newId() + ".jpg"));
                return null;
            }
            if (r.params.containsKey("uname") && r.p("uname").trim().isEmpty()) throw new Fail("0", "昵称不能为空");
            if (r.params.containsKey("invitationcode")) {
                String bound = s(me, "invitationcode"), code = r.p("invitationcode");
                if (!bound.isEmpty() && !bound.equals("0")) throw new Fail("0", "已绑定过邀请码");
                if (code.equals(s(me, "id")) || !st.users.containsKey(code)) throw new Fail("0", "邀请码不存在");
                me.addProperty("invitationcode", code);
            }
            for (String k : new String[]{"uname", "qq", "weixin", "sex", "monolog"}) if (r.params.containsKey(k)) me.addProperty(k, r.p(k));
            return null;
        });
        // notices to me: type1 2 @, 3 reply, 4 like (a page lists one type and marks it read); "type" counts the unread
        on("/member/messagelist/", r -> {
            String me = s(r.me(), "id");
            List<JsonObject> mine = st.mentions.stream().filter(where("to", me)).sorted(NEWEST).collect(Collectors.toList());
            JsonObject count = new JsonObject();
            String[][] kinds = {{"at", "2"}, {"reply", "3"}, {"live", "4"}};
            for (String[] k : kinds) count.addProperty(k[0], String.valueOf(mine.stream()
                    .filter(n -> s(n, "type1").equals(k[1]) && !s(n, "read").equals("1")).count()));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject n : mine) {
                if (!s(n, "type1").equals(r.p("type1"))) continue;
                JsonObject from = st.users.get(s(n, "uid")), v = State.copy(n, "to", "ago", "read");
                v.addProperty("uname", s(from, "uname"));
                v.addProperty("avatar", s(from, "avatar"));
                v.addProperty("addtime", st.ago(n));
                v.addProperty("cid", s(n, "aid"));
                v.addProperty("state", s(n, "read").equals("1") ? "1" : "0");
                v.add("user", st.user(from));
                rows.add(v);
                n.addProperty("read", "1");
            }
            JsonObject out = st.rows(rows, r.i("page", 1), PAGE);
            out.add("type", count);
            return out;
        });
        // private messages: my conversations (last message each, newest first), clear them, a conversation's history, send, delete my own
        on("/private_chat/private_list/", r -> {
            String me = s(r.me(), "id");
            Map<String, JsonObject> last = new java.util.LinkedHashMap<>();
            st.privates.stream().filter(m -> !list(m, "cleared").contains(me)).sorted(NEWEST).forEach(m -> {
                String other = s(m, "from").equals(me) ? s(m, "to") : s(m, "to").equals(me) ? s(m, "from") : null;
                if (other != null) last.putIfAbsent(other, m);
            });
            JsonArray out = new JsonArray();
            last.forEach((other, m) -> {
                JsonObject v = new JsonObject();
                v.add("user", st.user(st.users.get(other)));
                v.addProperty("content", s(m, "type1").equals("2") ? "[图片]" : s(m, "body"));
                v.addProperty("addtime", st.ago(m));
                v.addProperty("is_read", st.privates.stream().anyMatch(x -> s(x, "from").equals(other) && s(x, "to").equals(me)
                        && !s(x, "read").equals("1") && !list(x, "cleared").contains(me)) ? "0" : "1");
                v.addProperty("uid1", other);
                out.add(v);
            });
            return out;
        });
        on("/private_chat/clear/", r -> {
            String me = s(r.me(), "id");
            for (JsonObject m : st.privates) {
                if (!s(m, "from").equals(me) && !s(m, "to").equals(me) || list(m, "cleared").contains(me)) continue;
                if (!m.has("cleared")) m.add("cleared", new JsonArray());
                m.getAsJsonArray("cleared").add(me);
            }
            return null;
        });
        on("/private_chat/link_limits/", r -> State.array(st.privateHistory(s(r.me(), "id"), r.p("uid1"), r.p("page"), 20)));
        on("/private_chat/private_news/", r -> {
            JsonObject me = r.me();
            if (!st.users.containsKey(r.p("uid1")) || r.p("uid1").equals(s(me, "id"))) throw new Fail("0", "用户不存在");
            boolean image = r.http.getBodySize() > 0 && r.http.getBody().clone().readUtf8().contains("name=\"imgs\"");
            if (!image && r.p("content").trim().isEmpty()) throw new Fail("0", "消息不能为空");
            JsonObject m = new JsonObject();
            m.addProperty("id", st.newId());
            m.addProperty("from", s(me, "id"));
            m.addProperty("to", r.p("uid1"));
            m.addProperty("type1", image ? "2" : "1");
            m.addProperty("body", image ? "/page/private/" + s(m, "id") + ".jpg" : r.p("content"));
            m.addProperty("ago", st.agoNow());
            st.privates.add(m);
            sockets.privateNews(m);
            return null;
        });
        on("/private_chat/del/", r -> {
            String me = s(r.me(), "id");
            JsonObject m = st.privates.stream().filter(where("id", r.p("id"))).filter(x -> !r.p("id").isEmpty()).findFirst().orElse(null);
            if (m == null || !s(m, "from").equals(me)) throw new Fail("0", "只能删除自己的消息");
            st.privates.remove(m);
            sockets.privateWithdrawn(m);
            return null;
        });
        // my (or a user's) posts and replies
        on("/member/publish/", r -> {
            JsonObject me = r.p("uid").isEmpty() ? r.me() : st.users.get(r.p("uid"));
            List<JsonObject> rows = st.posts.values().stream().filter(where("uid", s(me, "id"))).sorted(NEWEST).map(p -> {
                JsonObject v = st.post(p, r.user), o = new JsonObject();
                for (String k : new String[]{"id", "uid", "title", "addtime", "replynum", "content", "is_like"}) o.add(k, v.get(k));
                o.addProperty("type2", "2");
                o.addProperty("aid", s(p, "id"));
                o.addProperty("lid", "");
                o.addProperty("save_num", s(v, "likenum"));
                o.addProperty("uname", s(me, "uname"));
                o.addProperty("avatar", s(me, "avatar"));
                return o;
            }).collect(Collectors.toList());
            return st.rows(rows, r.i("page", 1), PAGE);
        });
        on("/member/commlist/", r -> {
            JsonObject me = r.p("uid").isEmpty() ? r.me() : st.users.get(r.p("uid"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : st.posts.values())
                for (com.google.gson.JsonElement e : p.getAsJsonArray("comments")) {
                    JsonObject c = e.getAsJsonObject();
                    if (!s(c, "uid").equals(s(me, "id"))) continue;
                    JsonObject v = State.copy(c, "likes");
                    v.addProperty("aid", s(p, "id"));
                    v.addProperty("addtime", st.ago(c));
                    v.addProperty("save_num", String.valueOf(list(c, "likes").size()));
                    v.addProperty("is_like", r.user != null && list(c, "likes").contains(s(r.user, "id")) ? "1" : "0");
                    v.addProperty("uname", s(me, "uname"));
                    v.addProperty("avatar", s(me, "avatar"));
                    v.addProperty("original", s(p, "content"));
                    v.addProperty("r_num", "0");
                    v.addProperty("landlord", "0");
                    v.addProperty("type", "2");
                    v.addProperty("type2", "2");
                    rows.add(v);
                }
            rows.sort(NEWEST);
            return st.rows(rows, r.i("page", 1), PAGE);
        });
        // my collection: type 1 news, 2 circle posts; page = the last shown (collection id or item id), newest first
        on("/member/mycollection/", r -> {
            String me = s(r.me(), "id");
            List<JsonObject> mine = st.collections.stream().filter(where("uid", me)).filter(c -> s(c, "type").equals(r.p("type")))
                    .sorted(NEWEST).collect(Collectors.toList());
            int from = 0;
            for (int k = 0; k < mine.size(); k++) if (s(mine.get(k), "id").equals(r.p("page")) || s(mine.get(k), "aid").equals(r.p("page"))) from = k + 1;
            JsonArray out = new JsonArray();
            for (JsonObject c : State.page(mine.subList(from, mine.size()), 1, PAGE)) {
                JsonObject v = r.p("type").equals("2") ? st.post(st.posts.get(s(c, "aid")), r.user) : st.news(st.news.get(s(c, "aid")));
                v.addProperty("collection_id", s(c, "id"));
                out.add(v);
            }
            return out;
        });
        on("/member/delcollection/", r -> {
            String me = s(r.me(), "id");
            List<String> ids = r.params.getOrDefault("id[]", new ArrayList<>());
            st.collections.removeIf(c -> s(c, "uid").equals(me) && s(c, "type").equals(r.p("type"))
                    && (ids.isEmpty() || ids.contains(s(c, "id")) || ids.contains(s(c, "aid"))));
            r.extra.addProperty("description", "删除成功");
            return null;
        });
        // system messages (to everyone or to me), newest first after the last shown; the detail marks one read
        on("/member/mymessagelist/", r -> {
            String me = s(r.me(), "id");
            List<JsonObject> mine = st.messages.stream().filter(m -> s(m, "to").isEmpty() || s(m, "to").equals(me))
                    .sorted(NEWEST).collect(Collectors.toList());
            int from = 0;
            for (int k = 0; k < mine.size(); k++) if (s(mine.get(k), "message_id").equals(r.p("page"))) from = k + 1;
            return State.array(State.page(mine.subList(from, mine.size()), 1, PAGE).stream().map(m -> message(m, me)).collect(Collectors.toList()));
        });
        on("/member/mymessage/", r -> {
            String me = s(r.me(), "id");
            JsonObject m = st.messages.stream().filter(x -> s(x, "message_id").equals(r.p("message_id"))).findFirst().orElse(null);
            if (m == null || !s(m, "to").isEmpty() && !s(m, "to").equals(me)) throw new Fail("0", "消息不存在");
            if (!m.has("readers")) m.add("readers", new JsonArray());
            if (!list(m, "readers").contains(me)) m.getAsJsonArray("readers").add(me);
            return message(m, me);
        });
        // recharge: an order is made and stays unpaid (no payment ever reaches this stand-in, so no diamonds are added)
        on("/alipay/apppay/", r -> {
            JsonObject o = order(r.me(), r.p("amount"), "alipay");
            return "app_id=&method=alipay.trade.app.pay&out_trade_no=" + s(o, "id") + "&total_amount=" + s(o, "amount") + "&sign=";
        });
        on("/weixin/apppay/", r -> {
            JsonObject o = order(r.me(), r.p("amount"), "weixin"), info = new JsonObject();
            for (String k : new String[]{"appid", "code_url", "mch_id", "partnerid", "sign", "return_msg"}) info.addProperty(k, "");
            info.addProperty("prepayid", s(o, "id"));
            info.addProperty("noncestr", st.newId());
            info.addProperty("package", "Sign=WXPay");
            info.addProperty("timestamp", String.valueOf(st.now()));
            info.addProperty("result_code", "SUCCESS");
            info.addProperty("return_code", "SUCCESS");
            info.addProperty("trade_type", "APP");
            return info;
        });
        // diamond flow: type 0 diamonds, 1 coconut exchanges; page = the last shown id, newest first
        on("/member/flowingwater/", r -> {
            String me = s(r.me(), "id");
            List<JsonObject> mine = st.flow.stream().filter(where("uid", me)).filter(f -> s(f, "kind").equals(r.p("type")))
                    .sorted(NEWEST).collect(Collectors.toList());
            int from = 0;
            for (int k = 0; k < mine.size(); k++) if (s(mine.get(k), "id").equals(r.p("page"))) from = k + 1;
            return State.array(State.page(mine.subList(from, mine.size()), 1, PAGE).stream().map(f -> {
                JsonObject v = State.copy(f, "uid", "kind", "ago");
                v.addProperty("createtime", st.ago(f));
                v.addProperty("changetype", s(f, "kind"));
                return v;
            }).collect(Collectors.toList()));
        });
        // coconut exchange: number diamonds (at most cocogc_use and the balance) become number * 0.054 coconut points
        on("/cocogc/convert/", r -> {
            JsonObject me = r.me(), u = st.user(me);
            int n = r.i("number", 0), usable = Integer.parseInt(s(u, "cocogc_use")), balance = Integer.parseInt(s(u, "number"));
            if (n <= 0 || n > usable || n > balance) throw new Fail("0", "兑换失败，超过兑换上限");
            me.addProperty("number", String.valueOf(balance - n));
            me.addProperty("cocogc_use", String.valueOf(usable - n));
            me.addProperty("cocogc_number", String.format(java.util.Locale.ROOT, "%.2f", Double.parseDouble(s(u, "cocogc_number")) + n * 0.054));
            st.book(me, -n, "兑换椰子分", "1");
            u = st.user(me);
            JsonObject out = new JsonObject();
            for (String k : new String[]{"number", "cocogc_use", "cocogc_number"}) out.add(k, u.get(k));
            return out;
        });
        // invitation: my code (my id, what signInOrUp and /member/edit take) and the page to share
        on("/member/member_code/", r -> {
            JsonObject me = r.me();
            r.extra.addProperty("share", st.link("/page/invite.html?code=" + s(me, "id")));
            return s(me, "id");
        });
        on("/member/proposal/", r -> {
            JsonObject me = r.me();
            if (r.p("content").trim().isEmpty()) throw new Fail("0", "请填写反馈内容");
            String body = r.http.getBodySize() > 0 ? r.http.getBody().clone().readUtf8() : "";
            JsonObject f = new JsonObject();
            f.addProperty("uid", s(me, "id"));
            f.addProperty("content", r.p("content"));
            f.addProperty("contact", r.p("contact"));
            f.addProperty("imgs", String.valueOf(body.split("name=\"imgs\\[", -1).length - 1));
            st.feedback.add(f);
            return null;
        });
        // follow or unfollow a user: answers the relation afterwards ("0" none, "2" following, "3" both)
        on("/member/attention/", r -> {
            JsonObject me = r.me(), other = st.users.get(r.p("uid2"));
            if (other == null || other == me) throw new Fail("0", "不能关注该用户");
            if (!me.has("follows")) me.add("follows", new JsonArray());
            JsonArray follows = me.getAsJsonArray("follows");
            if (!follows.remove(new JsonPrimitive(s(other, "id")))) follows.add(s(other, "id"));
            return relation(me, other);
        });
        on("/member/listatt/", r -> {
            JsonObject u = r.p("uid").isEmpty() ? r.me() : st.users.get(r.p("uid"));
            return userRows(list(u, "follows").stream().map(st.users::get).collect(Collectors.toList()), r);
        });
        on("/member/listfan/", r -> {
            JsonObject u = r.p("uid").isEmpty() ? r.me() : st.users.get(r.p("uid"));
            return userRows(st.users.values().stream().filter(x -> list(x, "follows").contains(s(u, "id"))).collect(Collectors.toList()), r);
        });
        // groups: search by code, join (an examined group takes an application), the user's created and joined groups
        on("/group/groupsear", r -> {
            JsonObject g = st.groups.values().stream().filter(where("gcode", r.p("gcode"))).findFirst().orElse(null);
            if (r.p("gcode").isEmpty() || g == null) throw new Fail("0", "群不存在");
            return st.group(g, r.user);
        });
        on("/group/groupplus", r -> {
            JsonObject me = r.me(), g = st.groups.get(r.p("gid"));
            if (g == null) throw new Fail("0", "群不存在");
            if (list(g, "members").contains(s(me, "id"))) throw new Fail("0", "您已在群聊中");
            if (s(g, "is_examine").equals("1")) {
                if (!g.has("applies")) g.add("applies", new JsonArray());
                if (!list(g, "applies").contains(s(me, "id"))) g.getAsJsonArray("applies").add(s(me, "id"));
                return null;
            }
            g.getAsJsonArray("members").add(s(me, "id"));
            return st.group(g, me);
        });
        on("/group/grouplist", r -> {
            String me = s(r.me(), "id");
            List<JsonObject> mine = st.groupsOf(r.user);
            JsonObject o = new JsonObject();
            o.add("megroy", State.array(mine.stream().filter(where("g_uid", me)).collect(Collectors.toList())));
            o.add("rows", State.array(State.page(mine.stream().filter(g -> !s(g, "g_uid").equals(me)).collect(Collectors.toList()), r.i("page", 1), PAGE)));
            return o;
        });
        // matches: direction 0 = around now, 1 = after the match (time, aid), 2 = before it, nearest first
        on("/index/mlist/", r -> {
            List<JsonObject> all = st.matchesOf(r.p("gid").equals("0") ? "" : r.p("gid"));
            int at = -1;
            for (int k = 0; k < all.size(); k++) if (s(all.get(k), "aid").equals(r.p("aid"))) at = k;
            List<JsonObject> out;
            if (r.i("direction", 0) == 1 && at >= 0) {
                out = all.subList(at + 1, Math.min(all.size(), at + 1 + PAGE));
            } else if (r.i("direction", 0) == 2 && at >= 0) {
                out = new ArrayList<>(all.subList(Math.max(0, at - PAGE), at));
                java.util.Collections.reverse(out);
            } else if (r.i("direction", 0) == 0) {
                int first = 0;
                while (first < all.size() && st.status(all.get(first)).equals("16")) first++;
                first = Math.max(0, first - 2);
                out = all.subList(first, Math.min(all.size(), first + PAGE));
            } else {
                out = new ArrayList<>();
            }
            return matchList(out);
        });
        on("/match/match_contrast", r -> matchList(st.matchesOf(r.p("gid")).stream()
                .filter(m -> st.status(m).equals("33")).collect(Collectors.toList())));
        on("/match/details", r -> {
            JsonObject m = st.matches.get(r.p("cid"));
            if (m == null) throw new Fail("0", "赛事不存在");
            return st.match(m);
        });
        // data tab: leagues per game, then a league's stages
        on("/match/types/", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject g : st.games.values()) {
                JsonObject tab = new JsonObject(), head = new JsonObject();
                head.addProperty("title", s(g, "title"));
                head.addProperty("gid", s(g, "aid"));
                tab.add("arr", head);
                tab.add("list", State.array(st.leagues.values().stream().filter(where("gid", s(g, "aid")))
                        .map(l -> State.copy(l, "stages", "gid")).collect(Collectors.toList())));
                out.add(tab);
            }
            return out;
        });
        on("/match/matchs/", r -> {
            JsonObject league = st.leagues.get(r.p("id"));
            if (league == null) throw new Fail("0", "赛事不存在");
            return league.get("stages");
        });
        // standings of a league's stage (mid = stage, match_id = league): 1 point a win, from the matches that are over
        on("/match/ranking/", r -> {
            JsonObject league = st.leagues.get(r.p("match_id"));
            if (league == null) throw new Fail("0", "赛事不存在");
            JsonObject stage = null;
            for (com.google.gson.JsonElement e : league.getAsJsonArray("stages"))
                if (s(e.getAsJsonObject(), "id").equals(r.p("mid"))) stage = e.getAsJsonObject();
            if (stage == null) throw new Fail("0", "赛段不存在");
            Map<String, int[]> won = new java.util.LinkedHashMap<>();
            for (JsonObject m : st.matchesOf("")) {
                if (!s(m, "lid").equals(s(league, "id")) || !s(m, "stage").equals(s(stage, "id"))) continue;
                List<String> tids = list(m, "teams"), scores = list(m, "scores");
                for (String t : tids) won.putIfAbsent(t, new int[2]);
                if (!st.status(m).equals("16")) continue;
                int w = Integer.parseInt(scores.get(0)) > Integer.parseInt(scores.get(1)) ? 0 : 1;
                won.get(tids.get(w))[0]++;
                won.get(tids.get(1 - w))[1]++;
            }
            List<String> order = won.keySet().stream().sorted(Comparator.comparingInt((String t) -> -won.get(t)[0])
                    .thenComparingInt(t -> won.get(t)[1]).thenComparing(t -> t)).collect(Collectors.toList());
            JsonArray rows = new JsonArray();
            for (String t : order) {
                JsonObject team = st.teams.get(t), row = new JsonObject();
                int[] wl = won.get(t);
                row.addProperty("id", t);
                row.addProperty("mid", s(stage, "id"));
                row.addProperty("sort", String.valueOf(rows.size() + 1));
                row.addProperty("tid", t);
                row.addProperty("win", String.valueOf(wl[0]));
                row.addProperty("lose", String.valueOf(wl[1]));
                row.addProperty("integral", String.valueOf(wl[0]));
                row.addProperty("title", s(team, "title"));
                row.addProperty("tname", s(team, "shorttitle"));
                row.addProperty("scene", String.valueOf(wl[0] + wl[1]));
                row.addProperty("picname", s(team, "picname"));
                rows.add(row);
            }
            JsonObject table = new JsonObject(), group = new JsonObject(), out = new JsonObject();
            table.addProperty("id", s(stage, "id"));
            table.addProperty("title", "");
            table.add("rows", rows);
            group.addProperty("id", s(stage, "id"));
            group.addProperty("title", s(stage, "title"));
            group.addProperty("advance", "");
            group.add("rows", State.array(java.util.Collections.singletonList(table)));
            out.add("group", State.array(java.util.Collections.singletonList(group)));
            JsonArray all = new JsonArray();
            all.add(out);
            return all;
        });
    }

    JsonObject matchList(List<JsonObject> matches) {
        JsonObject o = new JsonObject();
        o.add("list", State.array(matches.stream().map(st::match).collect(Collectors.toList())));
        return o;
    }

    JsonArray links(JsonArray items) {
        JsonArray out = new JsonArray();
        items.forEach(e -> {
            JsonObject o = e.getAsJsonObject().deepCopy();
            for (String k : new String[]{"jump_url", "arcurl"}) o.add(k, new JsonPrimitive(st.link(s(o, k))));
            out.add(o);
        });
        return out;
    }

    // ---- Mine drawer

    static String relation(JsonObject me, JsonObject other) {
        boolean follows = list(me, "follows").contains(s(other, "id")), back = list(other, "follows").contains(s(me, "id"));
        return follows ? back ? "3" : "2" : "0";
    }

    JsonObject userRows(List<JsonObject> users, Req r) {
        return st.rows(users.stream().map(u -> {
            JsonObject v = st.user(u);
            if (r.user != null) v.addProperty("pid", relation(r.user, u));
            return v;
        }).collect(Collectors.toList()), r.i("page", 1), PAGE);
    }

    JsonObject message(JsonObject m, String reader) {
        JsonObject v = State.copy(m, "to", "ago", "readers");
        v.addProperty("reltime", st.ago(m));
        v.addProperty("is_uid", list(m, "readers").contains(reader) ? "1" : "0");
        v.addProperty("jump_id", s(m, "aid"));
        v.addProperty("jump_url", st.link(s(m, "jump_url")));
        return v;
    }

    JsonObject order(JsonObject me, String amount, String way) throws Fail {
        if (!amount.matches("[1-9]\\d{0,5}")) throw new Fail("0", "充值金额不正确");
        JsonObject o = new JsonObject();
        o.addProperty("id", st.newId());
        o.addProperty("uid", s(me, "id"));
        o.addProperty("amount", amount);
        o.addProperty("way", way);
        o.addProperty("paid", "0");
        st.orders.add(o);
        return o;
    }
}
