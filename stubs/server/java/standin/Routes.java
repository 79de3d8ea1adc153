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
        on("/index/dlive", r -> {
            JsonObject u = st.seed.getAsJsonObject("update").deepCopy();
            u.addProperty("url", st.link(s(u, "url")));
            return u;
        });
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
            if (r.user != null) v.addProperty("pid", relation(r.user, s(u, "id")));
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
            d.addProperty("body", s(n, "body").replace("src=\"/", "src=\"" + st.base + "/"));
            d.addProperty("share", st.link("/page/news.html?aid=" + s(n, "aid")));
            String me = r.user == null ? "" : s(r.user, "id");
            d.addProperty("is_collection", list(n, "collectedBy").contains(me) ? "1" : "0");
            d.addProperty("is_points", list(n, "likedBy").contains(me) ? "1" : "0");
            d.addProperty("points_num", String.valueOf(list(n, "likedBy").size()));
            return d;
        });
        // an article's like (type 1) and collection (type 2): each call toggles the user's mark
        on("/member/collectionpoints/", r -> {
            JsonObject me = r.me(), n = st.news.get(r.p("aid"));
            if (n == null) throw new Fail("0", "文章不存在");
            String key = r.p("type").equals("2") ? "collectedBy" : r.p("type").equals("1") ? "likedBy" : null;
            if (key == null) throw new Fail("0", "操作类型错误");
            if (!n.has(key)) n.add(key, new JsonArray());
            boolean on = !n.getAsJsonArray(key).remove(new JsonPrimitive(s(me, "id")));
            if (on) n.getAsJsonArray(key).add(s(me, "id"));
            r.extra.addProperty("description", key.equals("collectedBy") ? (on ? "收藏成功" : "已取消收藏") : (on ? "点赞成功" : "已取消点赞"));
            return null;
        });
        // an event page (a news item of lid 0): its arcurl is the page the app shows
        on("/arc/cgactivities/", r -> {
            JsonObject n = st.news.get(r.p("id"));
            if (n == null || !s(n, "lid").equals("0")) throw new Fail("0", "活动不存在");
            return st.news(n);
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
        // experts: a plan's detail (pid "1" = the viewer follows its author), following, lists of experts, follows and fans
        on("/expert/push/", r -> {
            JsonObject p = st.plans.get(r.p("aid"));
            if (p == null) throw new Fail("0", "方案不存在");
            JsonObject d = st.news(p);
            d.addProperty("body", s(p, "body"));
            d.addProperty("share", st.link("/page/plan.html?aid=" + s(p, "aid")));
            d.addProperty("pid", list(r.user, "follows").contains(s(p, "uid")) ? "1" : "0");
            return d;
        });
        // type is the state the app shows: "0" (not followed) follows, "1" unfollows
        on("/arc/attention/", r -> {
            JsonObject me = r.me();
            if (!st.users.containsKey(r.p("uid")) || r.p("uid").equals(s(me, "id"))) throw new Fail("0", "用户不存在");
            st.follow(me, r.p("uid"), r.p("type").equals("0"));
            r.extra.addProperty("description", r.p("type").equals("0") ? "关注成功" : "已取消关注");
            return null;
        });
        // by win rate; attention 1 = the experts the user follows (pid "1" = followed, "2" = not)
        on("/expert/list/", r -> {
            List<String> followed = r.p("attention").equals("1") ? list(r.me(), "follows") : null;
            List<JsonObject> experts = st.experts();
            return st.rows(experts.stream().filter(e -> followed == null || followed.contains(s(e, "uid")))
                    .peek(e -> e.addProperty("pid", list(r.user, "follows").contains(s(e, "uid")) ? "1" : "2"))
                    .collect(Collectors.toList()), r.i("page", 1), PAGE);
        });
        on("/member/listatt/", r -> {
            JsonObject u = r.p("uid").isEmpty() ? r.me() : st.users.get(r.p("uid"));
            if (u == null) throw new Fail("0", "用户不存在");
            return st.rows(list(u, "follows").stream().map(id -> st.userFor(st.users.get(id), r.user))
                    .collect(Collectors.toList()), r.i("page", 1), PAGE);
        });
        on("/member/listfan/", r -> {
            JsonObject u = r.p("uid").isEmpty() ? r.me() : st.users.get(r.p("uid"));
            if (u == null) throw new Fail("0", "用户不存在");
            return st.rows(st.users.values().stream().filter(f -> list(f, "follows").contains(s(u, "id")))
                    .map(f -> st.userFor(f, r.user)).collect(Collectors.toList()), r.i("page", 1), PAGE);
        });
        // an expert's page: his info, his plans for matches to come (page 1) and those of matches over (paged)
        on("/arc/promotion/", r -> {
            JsonObject u = st.users.get(r.p("uid"));
            if (u == null || !u.has("expert")) throw new Fail("0", "专家不存在");
            JsonObject info = new JsonObject(), out = new JsonObject();
            info.addProperty("id", s(u, "id"));
            info.addProperty("title", s(u, "uname"));
            info.addProperty("description", s(u, "monolog"));
            info.addProperty("picname", s(u, "avatar"));
            info.addProperty("pwinning", s(u, "pwinning"));
            info.addProperty("lian", "");
            info.add("label", u.has("label") ? u.get("label").deepCopy() : new JsonArray());
            info.addProperty("is_attention", list(r.user, "follows").contains(s(u, "id")) ? "1" : "0");
            List<JsonObject> plans = st.plans.values().stream().filter(where("uid", s(u, "id"))).sorted(NEWEST).collect(Collectors.toList());
            java.util.function.Predicate<JsonObject> over = p -> st.matches.containsKey(s(p, "mid")) && st.status(st.matches.get(s(p, "mid"))).equals("16");
            if (r.i("page", 1) <= 1) {
                out.add("info", info);
                out.add("new_arr", State.array(plans.stream().filter(over.negate()).map(st::news).collect(Collectors.toList())));
            }
            out.add("history_arr", State.array(State.page(plans.stream().filter(over).map(st::news).collect(Collectors.toList()), r.i("page", 1), PAGE)));
            return out;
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
        // a post of the session's user: title, content, picture parts imgs[n]; each user of @[] gets an @ notice of it
        on("/circle/edit/", r -> {
            JsonObject me = r.me(), p = new JsonObject();
            if (r.p("content").trim().isEmpty()) throw new Fail("0", "内容不能为空");
            int images = r.http.getBody().clone().readUtf8().split("name=\"imgs\\[").length - 1;
            p.addProperty("id", st.newId());
            p.addProperty("uid", s(me, "id"));
            p.addProperty("ago", st.agoNow());
            p.addProperty("title", r.p("title"));
            p.addProperty("content", r.p("content"));
            JsonArray imgs = new JsonArray();
            for (int k = 0; k < images; k++) imgs.add(st.link("/img/" + s(p, "id") + "_" + k + ".png"));
            p.add("imgs", imgs);
            p.add("likes", new JsonArray());
            p.add("comments", new JsonArray());
            for (String k : new String[]{"topping", "essence", "recommend"}) p.addProperty(k, "0");
            st.posts.put(s(p, "id"), p);
            for (String uid : r.params.getOrDefault("@[]", new ArrayList<>())) {
                JsonObject n = new JsonObject();
                for (String k : new String[]{"uid", "ago", "title", "content"}) n.add(k, p.get(k));
                n.addProperty("to", uid);
                n.addProperty("type1", "2");
                n.addProperty("type2", "2");
                n.addProperty("aid", s(p, "id"));
                st.mentions.add(n);
            }
            r.extra.addProperty("description", "发布成功");
            return null;
        });
        on("/circle/like/", r -> {
            JsonObject me = r.me(), p = st.posts.get(r.p("cid"));
            if (p == null) throw new Fail("0", "帖子不存在");
            if (r.p("type").equals("2")) {
                if (!p.has("collects")) p.add("collects", new JsonArray());
                boolean collected = !p.getAsJsonArray("collects").remove(new JsonPrimitive(s(me, "id")));
                if (collected) p.getAsJsonArray("collects").add(s(me, "id"));
                r.extra.addProperty("description", collected ? "收藏成功" : "取消收藏");
                return null;
            }
            JsonArray likes = p.getAsJsonArray("likes");
            if (!likes.remove(new JsonPrimitive(s(me, "id")))) likes.add(s(me, "id"));
            JsonObject out = new JsonObject();
            out.addProperty("count", String.valueOf(likes.size()));
            out.add("rows", State.array(list(p, "likes").stream().map(u -> st.user(st.users.get(u))).collect(Collectors.toList())));
            return out;
        });
        // circle: a post in full (likers, collect flag, follow relation "0" none, "2" followed, "3" both), collect, follow its author
        on("/circle/circle/", r -> {
            JsonObject p = st.posts.get(r.p("cid"));
            if (p == null) throw new Fail("0", "帖子不存在");
            JsonObject v = st.post(p, r.user);
            String me = r.user == null ? "" : s(r.user, "id");
            v.add("live", State.array(list(p, "likes").stream().map(u -> st.user(st.users.get(u))).collect(Collectors.toList())));
            v.addProperty("is_live", v.get("is_like").getAsString());
            v.addProperty("is_collection", list(p, "collects").contains(me) ? "1" : "0");
            v.addProperty("pid", relation(r.user, s(p, "uid")));
            v.addProperty("share", st.link("/page/circle.html?cid=" + s(p, "id")));
            return v;
        });
        on("/member/attention/", r -> {
            JsonObject me = r.me();
            if (!st.users.containsKey(r.p("uid2")) || r.p("uid2").equals(s(me, "id"))) throw new Fail("0", "无法关注");
            boolean follow = !list(me, "follows").contains(r.p("uid2"));
            st.follow(me, r.p("uid2"), follow);
            r.extra.addProperty("description", follow ? "关注成功" : "已取消关注");
            return relation(me, r.p("uid2"));
        });
        // comments of a post (type 1): the top ones oldest first, each with its replies (pid = the comment answered)
        on("/comment/list/", r -> {
            JsonObject p = thread(r);
            List<JsonObject> top = new ArrayList<>();
            for (com.google.gson.JsonElement e : p.getAsJsonArray("comments"))
                if (!e.getAsJsonObject().has("pid")) top.add(comment(p, e.getAsJsonObject(), r.user, true));
            return st.rows(top, r.i("page", 1), PAGE);
        });
        on("/comment/commdeta/", r -> {
            JsonObject[] pc = findComment(r.p("id"));
            JsonObject o = new JsonObject();
            o.add("rows", comment(pc[0], pc[1], r.user, true));
            return o;
        });
        on("/comment/edit/", r -> {
            JsonObject me = r.me(), p = thread(r);
            int images = r.http.getBody().clone().readUtf8().split("name=\"imgs\\[").length - 1;
            if (r.p("content").trim().isEmpty() && images == 0) throw new Fail("0", "内容不能为空");
            JsonObject c = new JsonObject();
            c.addProperty("id", st.newId());
            c.addProperty("uid", s(me, "id"));
            c.addProperty("ago", st.agoNow());
            c.addProperty("content", r.p("content"));
            c.add("likes", new JsonArray());
            if (!r.p("pid").isEmpty()) {
                JsonObject[] parent = findComment(r.p("pid"));
                if (parent[0] != p) throw new Fail("0", "评论不存在");
                c.addProperty("pid", r.p("pid"));
                c.addProperty("ruid", s(parent[1], "uid"));
            }
            JsonArray imgs = new JsonArray();
            for (int k = 0; k < images; k++) {
                JsonObject img = new JsonObject();
                img.addProperty("src", "/page/img/" + s(c, "id") + "_" + k + ".jpg");
                img.addProperty("width", "400");
                img.addProperty("height", "300");
                imgs.add(img);
            }
            c.add("imgs", imgs);
            p.getAsJsonArray("comments").add(c);
            r.extra.addProperty("description", "评论成功");
            return null;
        });
        on("/comment/like/", r -> {
            JsonObject me = r.me(), c = findComment(r.p("cid"))[1];
            JsonArray likes = c.getAsJsonArray("likes");
            boolean liked = !likes.remove(new JsonPrimitive(s(me, "id")));
            if (liked) likes.add(s(me, "id"));
            r.extra.addProperty("description", liked ? "点赞成功" : "取消点赞");
            return null;
        });
        on("/comment/report/", r -> {
            JsonObject me = r.me(), c = findComment(r.p("cid"))[1];
            if (!c.has("reports")) c.add("reports", new JsonArray());
            if (!list(c, "reports").contains(s(me, "id"))) c.getAsJsonArray("reports").add(s(me, "id"));
            r.extra.addProperty("description", "举报成功");
            return null;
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
                v.addProperty("addtime", st.date(m));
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
                v.addProperty("collection_time", st.date(c));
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
            // app_id and sign are left empty, while Alipay's app payment only accepts a signed
            // order string that names the app. So no real payment can start from this string.
            return "app_id=&method=alipay.trade.app.pay&out_trade_no=" + s(o, "id") + "&total_amount=" + s(o, "amount") + "&sign=";
        });
        on("/weixin/apppay/", r -> {
            JsonObject o = order(r.me(), r.p("amount"), "weixin"), info = new JsonObject();
            // appid, partnerid and sign are left empty, while a WeChat Pay app request needs them
            // filled and signed. So no real payment can start from this answer.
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
            o.addProperty("is_add", mine.stream().filter(where("g_uid", me)).count() < st.seed.get("groupLimit").getAsInt() ? "1" : "0");
            o.add("rows", State.array(State.page(mine.stream().filter(g -> !s(g, "g_uid").equals(me)).collect(Collectors.toList()), r.i("page", 1), PAGE)));
            return o;
        });
        // groups: create; the room's messages (send, history, withdraw; sent plans and articles); info, members,
        // leave (the owner disbands), approval switch, edit, remove, mute; the owner's plans; join requests
        on("/group/groupadd", r -> {
            JsonObject me = r.me();
            if (r.p("gname").trim().isEmpty() || r.p("gname").length() > 10) throw new Fail("0", "群名称为1-10个字符");
            if (!hasPart(r)) throw new Fail("0", "请上传群头像");
            JsonObject g = new JsonObject();
            String gid = st.newId();
            g.addProperty("gid", gid);
            g.addProperty("gname", r.p("gname"));
            g.addProperty("introduce", "");
            g.addProperty("notice", "");
            g.addProperty("g_uid", s(me, "id"));
            g.addProperty("gcode", "2" + gid.substring(1));
            g.addProperty("is_examine", "0");
            g.addProperty("cover", st.link("/page/img/cover_" + gid + ".jpg"));
            g.addProperty("ago", st.agoNow());
            g.add("members", State.array(java.util.Collections.singletonList(new JsonPrimitive(s(me, "id")))));
            g.add("admins", new JsonArray());
            g.add("unread", new JsonObject());
            st.groups.put(gid, g);
            return st.group(g, me);
        });
        on("/group/member_news/", r -> {
            JsonObject me = r.me(), g = memberOf(r, me);
            String muted = g.has("muted") ? s(g.getAsJsonObject("muted"), s(me, "id")) : "";
            if (!muted.isEmpty() && (muted.equals("0") || Long.parseLong(muted) > st.now())) throw new Fail("0", "您已被禁言");
            boolean image = hasPart(r);
            if (!image && r.p("content").trim().isEmpty()) throw new Fail("0", "消息不能为空");
            JsonObject m = st.addChat("g:" + s(g, "gid"), me, image ? st.link("/page/img/chat_" + st.newId() + ".jpg") : r.p("content"), String.valueOf(st.now()));
            m.addProperty("type1", image ? "2" : "1");
            sockets.broadcast("g:" + s(g, "gid"), "/member/america/", Sockets.content(List.of(m)));
            return null;
        });
        on("/group/pushsend/", r -> {
            JsonObject me = r.me(), g = memberOf(r, me), plan = st.plans.get(r.p("qid"));
            if (plan == null) throw new Fail("0", "方案不存在");
            return card(g, me, plan, "4");
        });
        on("/group/newssend/", r -> {
            JsonObject me = r.me(), g = memberOf(r, me), news = st.news.get(r.p("aid"));
            if (news == null) throw new Fail("0", "文章不存在");
            return card(g, me, news, "6");
        });
        on("/group/link_limits/", r -> State.array(st.history("g:" + s(memberOf(r, r.me()), "gid"), r.p("page"), 20)));
        on("/group/member_withdraw/", r -> {
            JsonObject me = r.me(), g = memberOf(r, me);
            List<JsonObject> room = st.chat.getOrDefault("g:" + s(g, "gid"), new ArrayList<>());
            JsonObject m = room.stream().filter(where("id", r.p("id"))).filter(x -> !r.p("id").isEmpty()).findFirst().orElse(null);
            if (m == null) throw new Fail("0", "消息不存在");
            if (!s(m, "uid").equals(s(me, "id")) && !manages(g, me)) throw new Fail("0", "无权撤回");
            room.remove(m);
            JsonObject data = new JsonObject();
            data.addProperty("gid", s(g, "gid"));
            data.addProperty("id", s(m, "id"));
            sockets.broadcast("g:" + s(g, "gid"), "/member/withdraw/", data, s(me, "id")); // the withdrawer removes it on this answer, as in private chat
            r.extra.addProperty("description", "已撤回");
            return null;
        });
        on("/group/detailget/", r -> {
            JsonObject g = st.groups.get(r.p("gid"));
            if (g == null) throw new Fail("0", "群不存在");
            JsonObject v = st.group(g, r.user);
            v.addProperty("share", st.link("/page/group.html?gcode=" + s(g, "gcode")));
            return v;
        });
        on("/group/detailset/", r -> {
            JsonObject g = st.groups.get(r.p("gid"));
            if (g == null) throw new Fail("0", "群不存在");
            List<String> order = new ArrayList<>(list(g, "members"));
            order.sort(Comparator.comparingInt((String u) -> u.equals(s(g, "g_uid")) ? 0 : list(g, "admins").contains(u) ? 1 : 2));
            List<JsonObject> rows = new ArrayList<>();
            for (String u : order) {
                JsonObject v = st.user(st.users.get(u));
                v.addProperty("type2", u.equals(s(g, "g_uid")) ? "31" : list(g, "admins").contains(u) ? "30" : "1");
                v.addProperty("state", g.has("muted") && g.getAsJsonObject("muted").has(u) ? "2" : "1");
                rows.add(v);
            }
            JsonObject out = st.rows(rows, r.i("page", 1), PAGE);
            out.add("lord", rows.get(0));
            return out;
        });
        on("/group/groupretr", r -> {
            JsonObject me = r.me(), g = memberOf(r, me);
            if (s(g, "g_uid").equals(s(me, "id"))) {
                st.groups.remove(s(g, "gid"));
                r.extra.addProperty("description", "群聊已解散");
            } else {
                g.getAsJsonArray("members").remove(new JsonPrimitive(s(me, "id")));
                g.getAsJsonArray("admins").remove(new JsonPrimitive(s(me, "id")));
                r.extra.addProperty("description", "已退出群聊");
            }
            return null;
        });
        on("/group/groupexamine/", r -> {
            JsonObject g = managed(r);
            g.addProperty("is_examine", s(g, "is_examine").equals("1") ? "0" : "1");
            return s(g, "is_examine");
        });
        on("/group/groupedit", r -> {
            JsonObject g = managed(r);
            if (hasPart(r)) g.addProperty("cover", st.link("/page/img/cover_" + s(g, "gid") + "_" + st.newId() + ".jpg"));
            if (r.params.containsKey("gname") && (r.p("gname").trim().isEmpty() || r.p("gname").length() > 10)) throw new Fail("0", "群名称为1-10个字符");
            for (String k : new String[]{"gname", "introduce", "notice"}) if (r.params.containsKey(k)) g.addProperty(k, r.p(k));
            r.extra.addProperty("description", "修改成功");
            return null;
        });
        on("/group/kick/", r -> {
            JsonObject g = managed(r);
            List<String> uids = java.util.Arrays.asList(r.p("uid").split(","));
            if (uids.contains(s(g, "g_uid")) || uids.contains(s(r.user, "id"))) throw new Fail("0", "不能移除群主或自己");
            for (String u : uids) {
                g.getAsJsonArray("members").remove(new JsonPrimitive(u));
                g.getAsJsonArray("admins").remove(new JsonPrimitive(u));
            }
            r.extra.addProperty("description", "移除成功");
            return null;
        });
        on("/group/grouplifta/", r -> {
            JsonObject g = managed(r);
            String u = r.p("uid");
            if (!list(g, "members").contains(u) || u.equals(s(g, "g_uid")) || list(g, "admins").contains(u)) throw new Fail("0", "不能禁言该成员");
            if (!g.has("muted")) g.add("muted", new JsonObject());
            if (r.p("state").equals("2")) {
                g.getAsJsonObject("muted").addProperty(u, r.i("day", 0) == 0 ? "0" : String.valueOf(st.now() + r.i("day", 0) * 86400L));
                r.extra.addProperty("description", "禁言成功");
            } else {
                g.getAsJsonObject("muted").remove(u);
                r.extra.addProperty("description", "已解除禁言");
            }
            return null;
        });
        on("/group/pushlist/", r -> {
            JsonObject me = r.me();
            memberOf(r, me);
            return st.rows(st.plans.values().stream().filter(where("uid", s(me, "id"))).filter(p -> !s(me, "id").isEmpty())
                    .sorted(NEWEST).map(st::news).collect(Collectors.toList()), r.i("page", 1), PAGE);
        });
        on("/group/dynamic/", r -> {
            JsonObject me = r.me();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : st.groups.values())
                if (manages(g, me)) for (String u : list(g, "applies")) rows.add(apply(g, u, "0"));
            return st.rows(rows, r.i("page", 1), PAGE);
        });
        on("/group/grouppuex/", r -> {
            JsonObject me = r.me();
            String[] id = r.p("id").split("-");
            JsonObject g = id.length == 2 ? st.groups.get(id[0]) : null;
            if (g == null || !list(g, "applies").contains(id[1])) throw new Fail("0", "申请不存在");
            if (!manages(g, me)) throw new Fail("0", "无权审核");
            g.getAsJsonArray("applies").remove(new JsonPrimitive(id[1]));
            g.getAsJsonArray("members").add(id[1]);
            return apply(g, id[1], "1");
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
        // a match's tabs. 赛况: its rounds once started (team fields given as the team's index -> its logo), cid = the game's kind
        on("/match/outs/", r -> {
            JsonObject m = st.matches.get(r.p("cid"));
            if (m == null) throw new Fail("0", "赛事不存在");
            List<String> tids = list(m, "teams");
            JsonArray arr = new JsonArray();
            if (!st.status(m).equals("14") && m.has("rounds")) for (com.google.gson.JsonElement e : m.getAsJsonArray("rounds")) {
                JsonObject row = new JsonObject();
                for (Map.Entry<String, com.google.gson.JsonElement> f : e.getAsJsonObject().entrySet())
                    row.addProperty(f.getKey(), f.getValue().getAsJsonPrimitive().isNumber()
                            ? s(st.teams.get(tids.get(f.getValue().getAsInt())), "picname") : f.getValue().getAsString());
                arr.add(row);
            }
            JsonObject out = new JsonObject();
            out.addProperty("cid", s(st.games.get(s(m, "gid")), "situation"));
            out.add("arr", arr);
            return out;
        });
        // 指数 (type 1 胜负, 2 让分, 3 大小): one table a title, a header row of the teams, then a row a platform
        on("/match/exponent/", r -> {
            JsonObject m = st.matches.get(r.p("mid"));
            if (m == null) throw new Fail("0", "赛事不存在");
            Map<String, JsonObject> tables = new java.util.LinkedHashMap<>();
            if (m.has("exponent")) for (com.google.gson.JsonElement e : m.getAsJsonArray("exponent")) {
                JsonObject x = e.getAsJsonObject();
                if (!s(x, "type").equals(r.p("type"))) continue;
                JsonObject table = tables.computeIfAbsent(s(x, "title"), title -> {
                    JsonObject t = new JsonObject();
                    JsonArray rows = new JsonArray(), head = new JsonArray();
                    for (String tid : list(m, "teams")) head.add(s(st.teams.get(tid), "shorttitle"));
                    rows.add(head);
                    t.addProperty("title", title);
                    t.add("rows", rows);
                    return t;
                });
                JsonArray row = new JsonArray();
                row.add(s(x, "platform"));
                x.getAsJsonArray("odds").forEach(row::add);
                table.getAsJsonArray("rows").add(row);
            }
            return st.rows(new ArrayList<>(tables.values()), 1, PAGE);
        });
        // 分析: the teams' meetings (war) and each team's latest results (combat), from the matches that are over, newest first
        on("/match/data/", r -> {
            JsonObject m = st.matches.get(r.p("cid"));
            if (m == null) throw new Fail("0", "赛事不存在");
            List<String> tids = list(m, "teams");
            List<JsonObject> over = st.matchesOf(s(m, "gid")).stream().filter(x -> st.status(x).equals("16")).collect(Collectors.toList());
            java.util.Collections.reverse(over);
            JsonObject out = new JsonObject();
            List<JsonObject> met = over.stream().filter(x -> list(x, "teams").containsAll(tids)).limit(5).collect(Collectors.toList());
            if (!met.isEmpty()) {
                JsonObject war = new JsonObject();
                JsonArray pcs = new JsonArray();
                for (String t : tids) {
                    JsonObject pc = st.record(t, met), team = st.teams.get(t);
                    pc.addProperty("id", t);
                    pc.addProperty("aid", t);
                    pc.addProperty("title", s(team, "title"));
                    pc.addProperty("shorttitle", s(team, "shorttitle"));
                    pc.addProperty("picname", s(team, "picname"));
                    pc.addProperty("n1", s(team, "shorttitle"));
                    pcs.add(pc);
                }
                war.add("pcompetition", pcs);
                war.add("rows", State.array(met.stream().map(st::match).collect(Collectors.toList())));
                out.add("war", war);
            }
            JsonArray combat = new JsonArray();
            for (String t : tids) {
                List<JsonObject> played = over.stream().filter(x -> list(x, "teams").contains(t)).limit(5).collect(Collectors.toList());
                JsonObject count = st.record(t, played), team = st.teams.get(t), c = new JsonObject();
                int games = played.size(), won = count.get("win").getAsInt();
                count.addProperty("title", s(team, "title"));
                count.addProperty("shorttitle", s(team, "shorttitle"));
                count.addProperty("winrate", String.valueOf(games == 0 ? 0 : won * 100 / games));
                c.add("count", count);
                c.add("rows", State.array(played.stream().map(st::match).collect(Collectors.toList())));
                combat.add(c);
            }
            out.add("combat", combat);
            out.addProperty("boN", s(m, "bo5"));
            out.addProperty("cid", s(m, "aid"));
            return out;
        });
        // match chat: a picture posted to the room (type1 "2", body = its address), a message reported, a user shielded (his messages leave the reporter's history)
        on("/socket/upimgs2/", r -> {
            JsonObject me = r.me(), m = st.matches.get(r.p("mid"));
            if (m == null) throw new Fail("0", "赛事不存在");
            String type = r.http.getHeader("Content-Type");
            if (type == null || !type.startsWith("multipart/") || r.http.getBodySize() == 0) throw new Fail("0", "请选择图片");
            String room = "m:" + s(m, "aid");
            JsonObject msg = st.addChat(room, me, st.link("/upload/" + st.newId() + ".jpg"), String.valueOf(st.now()));
            msg.addProperty("type1", "2");
            sockets.broadcast(room, "/member/america/", Sockets.content(List.of(msg)));
            return null;
        });
        on("/socket/report", r -> {
            JsonObject me = r.me();
            if (r.p("id").isEmpty() || st.chat.values().stream().flatMap(List::stream).noneMatch(x -> s(x, "id").equals(r.p("id"))))
                throw new Fail("0", "消息不存在");
            st.reported.computeIfAbsent(s(me, "id"), k -> new java.util.HashSet<>()).add(r.p("id"));
            r.extra.addProperty("description", "举报成功");
            return null;
        });
        on("/socket/shield", r -> {
            JsonObject me = r.me();
            if (!st.users.containsKey(r.p("uid")) || r.p("uid").equals(s(me, "id"))) throw new Fail("0", "用户不存在");
            st.shielded.computeIfAbsent(s(me, "id"), k -> new java.util.HashSet<>()).add(r.p("uid"));
            r.extra.addProperty("description", "屏蔽成功");
            return null;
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
        // quiz orders: a cart of bets on quizzes of matches not started, paid in diamonds ("101" when short)
        on("/order/cart/", r -> {
            JsonObject me = r.me(), bets = st.seed.getAsJsonObject("bets");
            JsonArray items = new JsonArray();
            double total = 0;
            for (int k = 0; r.params.containsKey("a[" + k + "][id]"); k++) {
                JsonObject[] qm = st.quiz(r.p("a[" + k + "][id]"));
                if (qm == null) throw new Fail("0", "竞猜不存在");
                if (!st.status(qm[1]).equals("14")) throw new Fail("0", "已停止下单");
                int option = r.i("a[" + k + "][optionid]", -1);
                if (option < 0 || option >= qm[0].getAsJsonArray("options").size()) throw new Fail("0", "选项不存在");
                double money;
                try {
                    money = Double.parseDouble(r.p("a[" + k + "][money]"));
                } catch (NumberFormatException e) {
                    throw new Fail("0", "钻石数不正确");
                }
                if (money < Double.parseDouble(s(bets, "min")) || money > Double.parseDouble(s(bets, "max")))
                    throw new Fail("0", "单注钻石数须在" + s(bets, "min") + "到" + s(bets, "max") + "之间");
                JsonObject item = new JsonObject();
                item.addProperty("quiz", s(qm[0], "id"));
                item.addProperty("option", option);
                item.addProperty("money", State.amount(money));
                items.add(item);
                total += money;
            }
            if (items.size() == 0) throw new Fail("0", "请先下注");
            double balance = Double.parseDouble(s(me, "number"));
            if (balance < total) throw new Fail("101", "钻石不足");
            me.addProperty("number", State.amount(balance - total));
            JsonObject order = new JsonObject(), info = new JsonObject(), cart = new JsonObject();
            order.addProperty("id", st.newId());
            order.addProperty("uid", s(me, "id"));
            order.addProperty("ago", st.agoNow());
            order.add("items", items);
            st.orders.put(s(order, "id"), order);
            info.addProperty("id", s(order, "id"));
            info.addProperty("money", State.amount(total));
            cart.add("info", info);
            return cart;
        });
        // the user's orders, newest first; page = the id of the last one shown
        on("/order/myprder/", r -> {
            String me = s(r.me(), "id");
            List<JsonObject> mine = st.orders.values().stream().filter(where("uid", me)).sorted(NEWEST).collect(Collectors.toList());
            int from = 0;
            for (int k = 0; k < mine.size(); k++) if (s(mine.get(k), "id").equals(r.p("page"))) from = k + 1;
            return State.array(mine.subList(from, Math.min(mine.size(), from + PAGE)).stream().map(st::order).collect(Collectors.toList()));
        });
        on("/order/goods/", r -> {
            JsonObject o = st.orders.get(r.p("id"));
            if (o == null || !s(o, "uid").equals(s(r.me(), "id"))) throw new Fail("0", "订单不存在");
            return State.array(st.goods(o));
        });
        // data tab: a stage's team ranking (rates of /team/sort; type "8" counts wins, others are win rates in percent)
        on("/team/sort/", r -> {
            if (st.leagues.values().stream().noneMatch(l -> stageOf(l, r.p("mid")) != null)) throw new Fail("0", "赛段不存在");
            JsonObject o = new JsonObject();
            o.add("list", st.seed.get("rankRates"));
            return o;
        });
        on("/match/teamlist/", r -> {
            JsonObject league = st.leagues.get(r.p("match_id"));
            if (league == null || stageOf(league, r.p("mid")) == null) throw new Fail("0", "赛事不存在");
            Map<String, int[]> won = record(st.matchesOf("").stream().filter(where("lid", s(league, "id")))
                    .filter(where("stage", r.p("mid"))).collect(Collectors.toList()));
            java.util.function.ToIntFunction<String> rate = t -> r.p("type").equals("8") ? won.get(t)[0]
                    : won.get(t)[0] + won.get(t)[1] == 0 ? 0 : 100 * won.get(t)[0] / (won.get(t)[0] + won.get(t)[1]);
            JsonArray team = new JsonArray();
            for (String t : won.keySet().stream().sorted(Comparator.comparingInt((String t) -> -rate.applyAsInt(t)).thenComparing(t -> t))
                    .collect(Collectors.toList())) {
                JsonObject p = State.copy(st.teams.get(t), "gid");
                p.addProperty("aid", t);
                p.addProperty("win", String.valueOf(won.get(t)[0]));
                p.addProperty("lost", String.valueOf(won.get(t)[1]));
                p.addProperty("rate", String.valueOf(rate.applyAsInt(t)));
                p.addProperty("sort", String.valueOf(team.size() + 1));
                team.add(p);
            }
            JsonObject o = new JsonObject();
            o.add("team", team);
            return o;
        });
        // a stage's schedule by rounds: schedule_id "0" or none = the round of the first match not over
        on("/match/schedule/", r -> {
            JsonObject league = st.leagues.get(r.p("match_id"));
            if (league == null || stageOf(league, r.p("mid")) == null) throw new Fail("0", "赛事不存在");
            List<JsonObject> all = st.matchesOf("").stream().filter(where("lid", s(league, "id")))
                    .filter(where("stage", r.p("mid"))).collect(Collectors.toList());
            List<String> rounds = all.stream().map(m -> m.has("round") ? s(m, "round") : "1").distinct().sorted().collect(Collectors.toList());
            String id = r.p("schedule_id");
            if (id.isEmpty() || id.equals("0")) {
                JsonObject next = all.stream().filter(m -> !st.status(m).equals("16")).findFirst().orElse(all.isEmpty() ? null : all.get(all.size() - 1));
                id = next == null ? "" : next.has("round") ? s(next, "round") : "1";
            }
            JsonArray titles = new JsonArray();
            JsonObject current = null;
            for (String round : rounds) {
                JsonObject t = new JsonObject();
                t.addProperty("key", String.valueOf(titles.size()));
                t.addProperty("schedule_id", round);
                t.addProperty("title", "第" + round + "轮");
                titles.add(t);
                if (round.equals(id)) current = t;
            }
            if (current == null && !rounds.isEmpty()) throw new Fail("0", "赛程不存在");
            String wanted = id;
            JsonObject data = new JsonObject(), o = new JsonObject();
            data.add("current", current);
            data.add("list", State.array(all.stream().filter(m -> (m.has("round") ? s(m, "round") : "1").equals(wanted))
                    .map(st::match).collect(Collectors.toList())));
            JsonArray arr = new JsonArray();
            arr.add(data);
            o.add("arr", arr);
            o.add("schedule", titles);
            return o;
        });
        // team page: the team with its game, its roster, its record, its matches (direction as /index/mlist)
        on("/team/", r -> {
            JsonObject t = st.teams.get(r.p("tid"));
            if (t == null) throw new Fail("0", "战队不存在");
            JsonObject o = new JsonObject();
            o.add("team", team(t));
            o.add("game", st.games.get(s(t, "gid")).deepCopy());
            return o;
        });
        on("/team/data/", r -> {
            JsonObject t = st.teams.get(r.p("tid")), o = (JsonObject) table.get("/team").answer(r);
            for (String k : new String[]{"coach", "player"}) o.add(k, t.has(k) ? t.get(k).deepCopy() : new JsonArray());
            return o;
        });
        on("/team/combatdata/", r -> {
            JsonObject t = st.teams.get(r.p("id"));
            if (t == null) throw new Fail("0", "战队不存在");
            List<JsonObject> played = st.matchesOf("").stream().filter(m -> list(m, "teams").contains(s(t, "id")))
                    .filter(m -> st.status(m).equals("16")).collect(Collectors.toList());
            int[] wl = record(played).getOrDefault(s(t, "id"), new int[2]);
            JsonObject info = new JsonObject(), o = new JsonObject();
            info.addProperty("field", String.valueOf(played.isEmpty() ? 0 : 100 * wl[0] / played.size()));
            JsonArray rows = new JsonArray();
            for (JsonObject m : played) {
                JsonObject v = st.match(m), row = new JsonObject();
                List<String> scores = list(m, "scores");
                int me = list(m, "teams").indexOf(s(t, "id"));
                row.addProperty("number", s(m, "aid"));
                row.addProperty("win", Integer.parseInt(scores.get(me)) > Integer.parseInt(scores.get(1 - me)) ? "1" : "0");
                for (String k : new String[]{"title", "stitle", "bo5", "time_start"}) row.add(k, v.get(k));
                row.add("pcompetition", v.get("pcompetition"));
                rows.add(row);
            }
            o.add("info", info);
            o.add("list", rows);
            return o;
        });
        on("/team/combatmatch/", r -> {
            if (!st.teams.containsKey(r.p("id"))) throw new Fail("0", "战队不存在");
            List<JsonObject> all = st.matchesOf("").stream().filter(m -> list(m, "teams").contains(r.p("id"))).collect(Collectors.toList());
            int at = -1, first = 0;
            for (int k = 0; k < all.size(); k++) if (s(all.get(k), "aid").equals(r.p("aid"))) at = k;
            while (first < all.size() && st.status(all.get(first)).equals("16")) first++;
            int direction = r.i("direction", 0);
            List<JsonObject> out = direction == 0 ? all.subList(Math.max(0, first - 2), Math.min(all.size(), Math.max(0, first - 2) + PAGE))
                    : at < 0 ? new ArrayList<>() : direction == 1 ? all.subList(at + 1, Math.min(all.size(), at + 1 + PAGE))
                    : all.subList(Math.max(0, at - PAGE), at);
            return State.array(out.stream().map(st::match).collect(Collectors.toList()));
        });
    }

    static JsonObject stageOf(JsonObject league, String id) {
        for (com.google.gson.JsonElement e : league.getAsJsonArray("stages"))
            if (s(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    /** Wins and losses per team from the matches that are over (every team of the matches is in it). */
    Map<String, int[]> record(List<JsonObject> matches) {
        Map<String, int[]> won = new java.util.LinkedHashMap<>();
        for (JsonObject m : matches) {
            List<String> tids = list(m, "teams"), scores = list(m, "scores");
            for (String t : tids) won.putIfAbsent(t, new int[2]);
            if (!st.status(m).equals("16")) continue;
            int w = Integer.parseInt(scores.get(0)) > Integer.parseInt(scores.get(1)) ? 0 : 1;
            won.get(tids.get(w))[0]++;
            won.get(tids.get(1 - w))[1]++;
        }
        return won;
    }

    /** A team as Team: its seed fields (less gid, coach, player) with aid, and the address from country/province. */
    JsonObject team(JsonObject t) {
        JsonObject v = State.copy(t, "gid", "coach", "player", "country", "province");
        v.addProperty("aid", s(t, "id"));
        v.addProperty("litpic", "");
        if (t.has("country")) {
            JsonObject address = new JsonObject(), country = new JsonObject(), province = new JsonObject();
            country.addProperty("name", s(t, "country"));
            province.addProperty("name", s(t, "province"));
            address.add("country", country);
            address.add("province", province);
            v.add("address", address);
        }
        return v;
    }

    /** How viewer stands to uid: "0" not following, "2" following, "3" following each other. */
    String relation(JsonObject viewer, String uid) {
        if (viewer == null || !list(viewer, "follows").contains(uid)) return "0";
        return list(st.users.get(uid), "follows").contains(s(viewer, "id")) ? "3" : "2";
    }

    /** The post whose comments a request names (aid; type 1 = circle posts, 0 = news articles). */
    JsonObject thread(Req r) throws Fail {
        JsonObject p = r.p("type").equals("1") ? st.posts.get(r.p("aid")) : r.p("type").equals("0") ? st.news.get(r.p("aid")) : null;
        if (p == null) throw new Fail("0", "帖子不存在");
        if (!p.has("comments")) p.add("comments", new JsonArray());
        return p;
    }

    /** The post and the comment with this id. */
    JsonObject[] findComment(String id) throws Fail {
        for (JsonObject p : st.posts.values())
            for (com.google.gson.JsonElement e : p.getAsJsonArray("comments"))
                if (s(e.getAsJsonObject(), "id").equals(id)) return new JsonObject[]{p, e.getAsJsonObject()};
        throw new Fail("0", "评论不存在");
    }

    /** A comment as Comment (with its replies when withReplies), seen by viewer. */
    JsonObject comment(JsonObject p, JsonObject c, JsonObject viewer, boolean withReplies) {
        JsonObject u = st.user(st.users.get(s(c, "uid"))), v = new JsonObject();
        for (String k : new String[]{"id", "uid", "content"}) v.addProperty(k, s(c, k));
        v.addProperty("aid", s(p, "id"));
        v.addProperty("addtime", st.ago(c));
        v.addProperty("save_num", String.valueOf(list(c, "likes").size()));
        v.addProperty("is_like", viewer != null && list(c, "likes").contains(s(viewer, "id")) ? "1" : "0");
        v.addProperty("uname", s(u, "uname"));
        v.addProperty("avatar", s(u, "avatar"));
        v.add("imgs", c.has("imgs") ? links(c.getAsJsonArray("imgs"), "src") : new JsonArray());
        v.addProperty("landlord", s(c, "uid").equals(s(p, "uid")) ? "1" : "0");
        v.addProperty("type", "1");
        v.addProperty("type2", "0");
        if (c.has("ruid")) {
            v.addProperty("r_uid", s(c, "ruid"));
            v.addProperty("r_uname", s(st.users.get(s(c, "ruid")), "uname"));
        }
        List<JsonObject> replies = new ArrayList<>();
        if (withReplies) for (com.google.gson.JsonElement e : p.getAsJsonArray("comments"))
            if (s(e.getAsJsonObject(), "pid").equals(s(c, "id"))) replies.add(comment(p, e.getAsJsonObject(), viewer, false));
        v.add("reply", State.array(replies));
        v.addProperty("r_num", String.valueOf(replies.size()));
        return v;
    }

    JsonArray links(JsonArray items, String key) {
        JsonArray out = new JsonArray();
        items.forEach(e -> {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty(key, st.link(s(o, key)));
            out.add(o);
        });
        return out;
    }

    /** Whether the request carries a multipart file part. */
    static boolean hasPart(Req r) {
        return r.http.getBody().clone().readUtf8().contains("filename=");
    }

    /** The group named by gid, of which the user is a member. */
    JsonObject memberOf(Req r, JsonObject me) throws Fail {
        JsonObject g = st.groups.get(r.p("gid"));
        if (g == null) throw new Fail("0", "群不存在");
        if (!list(g, "members").contains(s(me, "id"))) throw new Fail("0", "您不在该群中");
        return g;
    }

    static boolean manages(JsonObject g, JsonObject user) {
        return s(g, "g_uid").equals(s(user, "id")) || list(g, "admins").contains(s(user, "id"));
    }

    /** The group named by gid, which the signed-in user owns or administers. */
    JsonObject managed(Req r) throws Fail {
        JsonObject g = memberOf(r, r.me());
        if (!manages(g, r.user)) throw new Fail("0", "无权操作");
        return g;
    }

    /** A plan ("4") or an article ("6") sent into a group's room as a card. */
    Object card(JsonObject g, JsonObject me, JsonObject item, String type1) {
        JsonObject m = st.addChat("g:" + s(g, "gid"), me, s(item, "title"), String.valueOf(st.now()));
        m.addProperty("type1", type1);
        m.addProperty("aid", s(item, "aid"));
        for (String k : new String[]{"title", "shorttitle", "description", "isbets"}) m.addProperty(k, s(item, k));
        sockets.broadcast("g:" + s(g, "gid"), "/member/america/", Sockets.content(List.of(m)));
        return null;
    }

    /** A join request (type1 "54"; type2 "0" waiting, "1" approved), id = gid-uid. */
    JsonObject apply(JsonObject g, String uid, String state) {
        JsonObject u = st.user(st.users.get(uid)), a = new JsonObject();
        a.addProperty("id", s(g, "gid") + "-" + uid);
        a.addProperty("gid", s(g, "gid"));
        a.addProperty("uid", uid);
        a.addProperty("uid2", s(g, "g_uid"));
        a.addProperty("type1", "54");
        a.addProperty("type2", state);
        a.addProperty("content", "申请加入");
        a.addProperty("gname", s(g, "gname"));
        a.addProperty("uname", s(u, "uname"));
        a.addProperty("avatar", s(u, "avatar"));
        a.addProperty("addtime", String.valueOf(st.now()));
        return a;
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
        st.payOrders.add(o);
        return o;
    }
}
