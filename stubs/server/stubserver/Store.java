// State of the replacement for the app's backend (see ShopServer): all in memory, no persistence.

package stubserver;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The replacement server's state, all in memory: seed goods, point items, banners, an area tree,
 * settings and pictures, plus the users with their addresses, cards, orders and records as the
 * app's calls make them. Each call is one synchronized method answering a Reply. The fields of the
 * small classes below are named as the JSON keys that the app's beans read; transient ones stay on
 * the server.
 */
final class Store {

    /** The answer to one call: its code, the user-visible msg and the data. */
    record Reply(int code, String msg, Object data) {
        static Reply ok(String msg, Object data) {
            return new Reply(200, msg, data);
        }

        static Reply fail(String msg) {
            return new Reply(400, msg, null);
        }
    }

    /** A file served on GET. */
    record Resource(String type, byte[] bytes) {
    }

    static class User {
        int id;
        String token;
        String nickname;
        String mobile;
        String avatar = "img/avatar.png";
        BigDecimal balance = BigDecimal.ZERO;
        int point;
        String level = "2";
        boolean vip;
        String invite_code;
        transient String password;
        transient User inviter;
        transient BigDecimal earned = BigDecimal.ZERO;
        transient String joined = now(DAY);
        transient final List<Address> addresses = new ArrayList<>();
        transient final List<Card> cards = new ArrayList<>();
        transient final List<Cash> cashes = new ArrayList<>();
        transient final List<Notice> notices = new ArrayList<>();
        transient final List<Exchange> exchanges = new ArrayList<>();
    }

    static class Address {
        int id;
        String name;
        String mobile;
        String area;
        String address;
        int area_id;
        int is_def;
    }

    static class Card {
        int id;
        String bank_name;
        String card_number;
        String account_name;
    }

    record Cash(BigDecimal money, String bank_name, String card_number, String ctime) {
    }

    /** A gain of points or of gold, as the app's notices list shows each one. */
    static class Notice {
        String content;
        String ctime = now(MINUTE);
        int point;
        BigDecimal money;

        Notice(String content, int point, BigDecimal money) {
            this.content = content;
            this.point = point;
            this.money = money;
        }
    }

    static class Exchange {
        Map<String, Object> user;
        String ctime = String.valueOf(System.currentTimeMillis());
        String content;
        int point;
    }

    static class Goods {
        int id;
        String name;
        int s_price;
        int sc_price;
        int sold;
        int type;
        String img_list;
        List<String> imgurl;
        String detail;
        final List<Comment> comment = new ArrayList<>();

        Goods(int id, int type, String name, int price, int oldPrice, int sold, String detail) {
            this.id = id;
            this.type = type;
            this.name = name;
            this.s_price = price;
            this.sc_price = oldPrice;
            this.sold = sold;
            this.img_list = "img/goods" + id + ".png";
            this.imgurl = List.of(img_list);
            this.detail = detail;
        }
    }

    static class Comment {
        String avatar;
        float grade;
        String nickname;
        String content;
        List<String> imgurl;
    }

    static class Item {
        int id;
        String name;
        int money;
        int sold;
        String imgurl;

        Item(int id, String name, int money, int sold) {
            this.id = id;
            this.name = name;
            this.money = money;
            this.sold = sold;
            this.imgurl = "img/item" + id + ".png";
        }
    }

    record Banner(int id, String imgurl, String url) {
    }

    record Area(String id, String pid, String name, String level) {
    }

    static class Order {
        int id;
        int status = 1;
        String good_name;
        String good_img;
        String s_price;
        String price;
        String number;
        String ctime = String.valueOf(Instant.now().getEpochSecond());
        String ship_mobile;
        int pay_type;
        int good_type;
        Refund refund;
        transient User user;
        transient Goods goods;
        transient int num;
        transient String mark;
        transient int ship_id;
    }

    record Refund(String reason, String ctime, String endtime, String atime) {
    }

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> settings = new LinkedHashMap<>();
    private final Map<String, Resource> files = new HashMap<>();
    private final List<Goods> goods = new ArrayList<>();
    private final List<Item> items = new ArrayList<>();
    private final List<Banner> banners = new ArrayList<>();
    private final List<Area> areas = new ArrayList<>();
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    private int seq = 100;

    Store(String base, String edition) {
        settings.put("site_name", "积分商城");
        settings.put("site_logo", "img/logo.png");
        settings.put("site_description", "用健康豆兑换好物的积分商城");
        settings.put("site_domain", base);
        settings.put("site_icp", "");
        settings.put("service_phone", "400-800-1234");
        settings.put("sq_url", base + "chat");
        settings.put("agreement", AGREEMENT);
        settings.put("android_download", base + "download/app.apk");
        settings.put("ios_download", "");
        settings.put("download_code", "img/invite.png");
        settings.put("edition", edition);
        settings.put("message", "欢迎来到积分商城");
        settings.put("open_weixin_appid", "wx0000000000000000");
        settings.put("service_charge", "0");
        settings.put("one_level", "1");
        settings.put("two_level", "2");
        settings.put("three_level", "3");
        settings.put("four_level", "4");
        settings.put("five_level", "5");
        settings.put("six_levrel", "6");
        settings.put("cl_account", "");
        settings.put("cl_password", "");
        settings.put("cl_url", "");

        goods.add(new Goods(1, 1, "有机五谷杂粮礼盒", 128, 168, 36, "精选东北五谷杂粮，每日一杯，营养均衡。"));
        goods.add(new Goods(2, 1, "高山绿茶 250g", 88, 108, 52, "海拔千米茶园，明前采摘，清香回甘。"));
        goods.add(new Goods(3, 1, "深海鱼油软胶囊", 199, 259, 18, "富含 Omega-3，一日两粒。"));
        goods.add(new Goods(4, 1, "蜂蜜柚子茶 1kg", 59, 79, 73, "真材实料，冷热皆宜。"));
        goods.add(new Goods(5, 2, "不锈钢保温杯 500ml", 300, 300, 24, "长效保温十二小时。"));
        goods.add(new Goods(6, 2, "多功能养生壶", 800, 800, 9, "一键煮茶、炖汤、煮粥。"));
        goods.add(new Goods(7, 2, "记忆棉按摩颈枕", 500, 500, 15, "慢回弹记忆棉，贴合颈椎。"));
        goods.add(new Goods(8, 2, "竹纤维毛巾套装", 200, 200, 41, "柔软吸水，一套三条。"));
        items.add(new Item(1, "10元话费券", 100, 12));
        items.add(new Item(2, "视频会员月卡", 300, 7));
        items.add(new Item(3, "电影票兑换券", 500, 5));
        items.add(new Item(4, "运动手环", 900, 2));
        banners.add(new Banner(1, "img/banner1.png", ""));
        banners.add(new Banner(2, "img/banner2.png", ""));
        banners.add(new Banner(3, "img/banner3.png", ""));
        area("1", "广东省", "11", "广州市", "111", "天河区", "112", "越秀区",
                "12", "深圳市", "121", "南山区", "122", "福田区");
        area("2", "浙江省", "21", "杭州市", "211", "西湖区", "212", "滨江区",
                "22", "宁波市", "221", "海曙区", "222", "鄞州区");

        int[] colours = {0xE4393C, 0x4CAF50, 0x2196F3, 0xFF9800, 0x9C27B0, 0x009688, 0x795548, 0x3F51B5};
        for (Goods g : goods) {
            picture(g.img_list, colours[g.id - 1]);
        }
        for (Item i : items) {
            picture(i.imgurl, colours[8 - i.id]);
        }
        for (Banner b : banners) {
            picture(b.imgurl(), colours[b.id() * 2]);
        }
        picture("img/avatar.png", 0x9E9E9E);
        picture("img/logo.png", 0xE4393C);
        picture("img/invite.png", 0xFFC107);
        files.put("chat", new Resource("text/html; charset=utf-8", CHAT.getBytes(StandardCharsets.UTF_8)));
        // The served app.apk is a short UTF-8 text, not an installable Android package.
        files.put("download/app.apk", new Resource("application/vnd.android.package-archive",
                "积分商城安装包（替代服务器的占位文件）".getBytes(StandardCharsets.UTF_8)));
    }

    /** A province and, for each of its cities, six values: the city's id and name, then two districts' ids and names. */
    private void area(String id, String name, String... cities) {
        areas.add(new Area(id, "0", name, "1"));
        for (int c = 0; c < cities.length; c += 6) {
            areas.add(new Area(cities[c], id, cities[c + 1], "2"));
            areas.add(new Area(cities[c + 2], cities[c], cities[c + 3], "3"));
            areas.add(new Area(cities[c + 4], cities[c], cities[c + 5], "3"));
        }
    }

    /**
     * Every picture is a plain 64×64 PNG filled with one colour and made at start-up: goods, point
     * items, banners, the avatar, the logo and the invite image.
     */
    private void picture(String path, int rgb) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        files.put(path, new Resource("image/png", out.toByteArray()));
    }

    // ---- settings, files, SMS, accounts ----

    synchronized Reply settings() {
        return Reply.ok("获取成功", nested(settings));
    }

    synchronized Resource file(String path) {
        return files.get(path);
    }

    synchronized Reply upload(String filename, byte[] bytes) {
        String ext = filename.contains(".") ? filename.substring(filename.lastIndexOf('.') + 1) : "jpg";
        String path = "upload/" + (++seq) + "." + ext;
        String type = URLConnection.guessContentTypeFromName(path);
        files.put(path, new Resource(type != null ? type : "application/octet-stream", bytes));
        return Reply.ok("上传成功", nested(path));
    }

    synchronized Reply sms(String mobile) {
        if (!mobile.matches("1\\d{10}")) {
            return Reply.fail("请输入正确的手机号");
        }
        // No text message is sent. The six-digit code is only printed to standard output and kept
        // until a successful register or password reset uses it. ShopServer.smsCode reads it back.
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile, code);
        System.out.println("[sms] " + mobile + " -> " + code);
        return Reply.ok("验证码已发送", null);
    }

    synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    synchronized Reply register(String mobile, String password, String code, String invitcode) {
        if (byMobile(mobile) != null) {
            return Reply.fail("该手机号已注册");
        }
        if (code.isEmpty() || !code.equals(smsCodes.get(mobile))) {
            return Reply.fail("验证码错误");
        }
        if (password.isEmpty()) {
            return Reply.fail("请输入密码");
        }
        User inviter = null;
        if (!invitcode.isEmpty()) {
            inviter = users.stream().filter(x -> x.invite_code.equalsIgnoreCase(invitcode)).findFirst().orElse(null);
            if (inviter == null) {
                return Reply.fail("邀请码不存在");
            }
        }
        smsCodes.remove(mobile);
        User u = new User();
        u.id = users.size() + 1;
        u.mobile = mobile;
        u.password = password;
        u.nickname = "用户" + mobile.substring(mobile.length() - 4);
        u.invite_code = inviteCode();
        u.inviter = inviter;
        u.point = 1000;
        u.balance = new BigDecimal(100);
        u.notices.add(0, new Notice("注册赠送健康豆", 1000, BigDecimal.ZERO));
        u.notices.add(0, new Notice("注册赠送金币", 0, u.balance));
        users.add(u);
        return Reply.ok("注册成功", null);
    }

    synchronized Reply resetPassword(String mobile, String password, String code) {
        User u = byMobile(mobile);
        if (u == null) {
            return Reply.fail("该手机号未注册");
        }
        if (code.isEmpty() || !code.equals(smsCodes.get(mobile))) {
            return Reply.fail("验证码错误");
        }
        if (password.isEmpty()) {
            return Reply.fail("请输入新密码");
        }
        smsCodes.remove(mobile);
        u.password = password;
        return Reply.ok("密码已重置，请登录", null);
    }

    synchronized Reply login(String mobile, String password) {
        User u = byMobile(mobile);
        if (u == null) {
            return Reply.fail("该手机号未注册");
        }
        if (!u.password.equals(password)) {
            return Reply.fail("密码错误");
        }
        u.token = hex(16);
        tokens.put(u.token, u);
        return Reply.ok("登录成功", nested(u));
    }

    synchronized User user(String token) {
        return tokens.get(token);
    }

    synchronized Reply userinfo(User u) {
        return Reply.ok("获取成功", nested(u));
    }

    synchronized Reply changePassword(User u, String password, String newPassword, String again) {
        if (!u.password.equals(password)) {
            return Reply.fail("原密码错误");
        }
        if (newPassword.isEmpty()) {
            return Reply.fail("请输入新密码");
        }
        if (!newPassword.equals(again)) {
            return Reply.fail("两次输入的密码不一致");
        }
        u.password = newPassword;
        return Reply.ok("密码修改成功", null);
    }

    /** Sets the nickname or the avatar, whichever the request holds. */
    synchronized Reply updateUser(User u, Map<String, String> f) {
        if (f.containsKey("nickname")) {
            if (f.get("nickname").isBlank()) {
                return Reply.fail("昵称不能为空");
            }
            u.nickname = f.get("nickname").trim();
        } else if (f.containsKey("avatar")) {
            u.avatar = f.get("avatar");
        } else {
            return Reply.fail("没有可修改的资料");
        }
        return Reply.ok("修改成功", nested(u));
    }

    synchronized Reply invites(User u) {
        List<Object> list = new ArrayList<>();
        for (User x : users) {
            if (x.inviter == u) {
                list.add(0, map("ctime", x.joined, "money", x.earned,
                        "uid", map("nickname", x.nickname, "avatar", x.avatar)));
            }
        }
        return Reply.ok("获取成功", nested(list));
    }

    synchronized Reply notices(User u) {
        return Reply.ok("获取成功", u.notices);
    }

    // ---- areas and addresses ----

    synchronized Reply areas(String pid) {
        return Reply.ok("获取成功", nested(areas.stream().filter(a -> a.pid().equals(pid)).toList()));
    }

    synchronized Reply saveAddress(User u, String shipId, String name, String mobile, String areaId,
                                   String address, String isDef) {
        if (name.isBlank() || mobile.isBlank() || address.isBlank()) {
            return Reply.fail("请填写收货人、手机号和详细地址");
        }
        Address a = new Address();
        if (!shipId.isEmpty()) {
            a = u.addresses.stream().filter(x -> x.id == num(shipId)).findFirst().orElse(null);
            if (a == null) {
                return Reply.fail("地址不存在");
            }
        }
        String area = "";
        for (String id = areaId; !id.isEmpty() && !id.equals("0"); ) {
            String at = id;
            Area found = areas.stream().filter(x -> x.id().equals(at)).findFirst().orElse(null);
            if (found == null) {
                return Reply.fail("请选择正确的地区");
            }
            area = (found.name() + " " + area).trim();
            id = found.pid();
        }
        if (a.id == 0) {
            a.id = ++seq;
            u.addresses.add(a);
        }
        a.name = name;
        a.mobile = mobile;
        a.area_id = Math.max(num(areaId), 0);
        a.area = area;
        a.address = address;
        a.is_def = "1".equals(isDef) ? 1 : 2;
        if (a.is_def == 1) {
            for (Address x : u.addresses) {
                x.is_def = x == a ? 1 : 2;
            }
        }
        return Reply.ok("保存成功", List.of());
    }

    synchronized Reply addresses(User u) {
        return Reply.ok("获取成功", nested(u.addresses));
    }

    synchronized Reply deleteAddress(User u, String shipId) {
        if (!u.addresses.removeIf(a -> a.id == num(shipId))) {
            return Reply.fail("地址不存在");
        }
        return Reply.ok("删除成功", u.addresses);
    }

    synchronized Reply defaultAddress(User u) {
        Address a = u.addresses.stream().filter(x -> x.is_def == 1).findFirst()
                .orElse(u.addresses.isEmpty() ? null : u.addresses.get(0));
        if (a == null) {
            return Reply.fail("请先添加收货地址");
        }
        return Reply.ok("获取成功", nested(map("id", a.id, "name", a.name, "mobile", a.mobile,
                "address", (a.area + " " + a.address).trim())));
    }

    // ---- bank cards and cash-out ----

    synchronized Reply cards(User u) {
        return Reply.ok("获取成功", nested(u.cards));
    }

    synchronized Reply addCard(User u, String number, String accountName, String bankName) {
        if (number.isBlank()) {
            return Reply.fail("请输入银行卡号");
        }
        if (u.cards.stream().anyMatch(c -> c.card_number.equals(number))) {
            return Reply.fail("该银行卡已添加");
        }
        Card c = new Card();
        c.id = ++seq;
        c.card_number = number;
        c.account_name = accountName;
        c.bank_name = bankName;
        u.cards.add(c);
        return Reply.ok("添加成功", List.of());
    }

    synchronized Reply deleteCard(User u, String bankId) {
        if (!u.cards.removeIf(c -> c.id == num(bankId))) {
            return Reply.fail("银行卡不存在");
        }
        return Reply.ok("删除成功", u.cards);
    }

    /** bank_id is a card's id or, as the app's card picker sends it, its number. */
    synchronized Reply cashOut(User u, String money, String bankId) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(money.trim());
        } catch (NumberFormatException e) {
            return Reply.fail("请输入正确的提现金额");
        }
        if (amount.signum() <= 0) {
            return Reply.fail("请输入正确的提现金额");
        }
        Card c = u.cards.stream().filter(x -> String.valueOf(x.id).equals(bankId) || x.card_number.equals(bankId))
                .findFirst().orElse(null);
        if (c == null) {
            return Reply.fail("请选择银行卡");
        }
        if (amount.compareTo(u.balance) > 0) {
            return Reply.fail("余额不足");
        }
        u.balance = u.balance.subtract(amount);
        u.cashes.add(0, new Cash(amount, c.bank_name, c.card_number, now(MINUTE)));
        return Reply.ok("提现申请已提交", List.of());
    }

    synchronized Reply cashes(User u) {
        return Reply.ok("获取成功", nested(u.cashes));
    }

    // ---- goods and points ----

    synchronized Reply goodsList(String type) {
        return Reply.ok("获取成功", nested(goods.stream().filter(g -> g.type == num(type)).toList()));
    }

    synchronized Reply goodsInfo(String goodId) {
        Goods g = goods(goodId);
        return g == null ? Reply.fail("商品不存在") : Reply.ok("获取成功", nested(g));
    }

    synchronized Reply banners() {
        return Reply.ok("获取成功", nested(banners));
    }

    synchronized Reply pointItems(User u) {
        return Reply.ok("获取成功", map("point", u.point, "data", items));
    }

    synchronized Reply exchangeItem(User u, String pointId) {
        Item item = items.stream().filter(i -> i.id == num(pointId)).findFirst().orElse(null);
        if (item == null) {
            return Reply.fail("商品不存在");
        }
        if (u.point < item.money) {
            return Reply.fail("健康豆不足");
        }
        u.point -= item.money;
        item.sold++;
        Exchange e = new Exchange();
        e.user = map("mobile", u.mobile, "avatar", u.avatar);
        e.content = "兑换 " + item.name;
        e.point = item.money;
        u.exchanges.add(0, e);
        return Reply.ok("兑换成功", List.of());
    }

    synchronized Reply exchanges(User u) {
        return Reply.ok("获取成功", u.exchanges);
    }

    // ---- orders ----

    synchronized Reply addOrder(User u, String goodId, String shipId, String num, String mark) {
        Goods g = goods(goodId);
        if (g == null) {
            return Reply.fail("商品不存在");
        }
        if (num(num) < 1) {
            return Reply.fail("请选择购买数量");
        }
        Address a = u.addresses.stream().filter(x -> x.id == num(shipId)).findFirst().orElse(null);
        if (a == null) {
            return Reply.fail("请先选择收货地址");
        }
        Order o = new Order();
        o.id = ++seq;
        o.user = u;
        o.goods = g;
        o.num = num(num);
        o.mark = mark;
        o.ship_id = a.id;
        o.ship_mobile = a.mobile;
        o.good_name = g.name;
        o.good_img = g.img_list;
        o.good_type = g.type;
        o.s_price = String.valueOf(g.s_price);
        o.price = String.valueOf(g.s_price * o.num);
        o.number = LocalDateTime.now().format(STAMP) + o.id;
        orders.put(o.id, o);
        return Reply.ok("下单成功", map("order_id", o.id));
    }

    /** pay_id 3 pays with points; 2 (Alipay) and 1 (WeChat) hand back what their SDKs need. */
    synchronized Reply pay(User u, String orderId, String payId) {
        Order o = order(u, orderId);
        if (o == null) {
            return Reply.fail("订单不存在");
        }
        if (o.status != 1) {
            return Reply.fail("该订单不是待付款订单");
        }
        switch (payId) {
            // Only this branch marks an order paid (status 2). The Alipay and WeChat branches
            // leave it at status 1, since no payment is ever confirmed back to this server.
            case "3":
                if (o.good_type == 1) {
                    return Reply.fail("该商品不能用健康豆兑换");
                }
                int cost = num(o.price);
                if (u.point < cost) {
                    return Reply.fail("健康豆不足");
                }
                u.point -= cost;
                o.status = 2;
                o.pay_type = 3;
                o.goods.sold += o.num;
                u.vip = true;
                if (u.inviter != null) {
                    BigDecimal commission = new BigDecimal(o.price).divide(BigDecimal.TEN);
                    u.inviter.balance = u.inviter.balance.add(commission);
                    u.earned = u.earned.add(commission);
                    u.inviter.notices.add(0, new Notice("好友" + u.nickname + "下单，获得佣金", 0, commission));
                }
                return Reply.ok("兑换成功", null);
            case "2":
                String biz = "{\"out_trade_no\":\"" + o.number + "\",\"total_amount\":\"" + o.price
                        + "\",\"subject\":\"" + o.good_name + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
                // The sign here is random hex, not a signature computed over the fields.
                String info = "app_id=\"2021000000000000\"&method=\"alipay.trade.app.pay\"&charset=\"utf-8\""
                        + "&sign_type=\"RSA2\"&timestamp=\"" + now(MINUTE) + "\"&version=\"1.0\""
                        + "&biz_content=" + biz + "&sign=\"" + hex(32) + "\"";
                return Reply.ok("请在支付宝完成支付", nested(info));
            case "1":
                // The WeChat fields carry made-up ids and a random sign. The WXPay stub only
                // checks that each field it needs is present and non-empty, so they pass it, and
                // that stub then always reports a cancel.
                return Reply.ok("请在微信完成支付", map("appid", settings.get("open_weixin_appid"),
                        "partnerid", "1900000000", "prepayid", "wx" + o.number, "package", "Sign=WXPay",
                        "noncestr", hex(16), "timestamp", String.valueOf(Instant.now().getEpochSecond()),
                        "sign", hex(16).toUpperCase()));
            default:
                return Reply.fail("不支持的支付方式");
        }
    }

    /** type 0: all but cancelled; 1..4: that status; 5: refunds. Newest first. */
    synchronized Reply orders(User u, String type) {
        int t = num(type);
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.user == u && (t == 0 ? o.status != 5 : t == 5 ? o.status == 6 || o.status == 7 : o.status == t)) {
                list.add(0, o);
            }
        }
        return Reply.ok("获取成功", nested(list));
    }

    synchronized Reply cancel(User u, String orderId) {
        Order o = order(u, orderId);
        if (o == null) {
            return Reply.fail("订单不存在");
        }
        if (o.status != 1) {
            return Reply.fail("只有待付款订单可以取消");
        }
        o.status = 5;
        return Reply.ok("订单已取消", List.of());
    }

    synchronized Reply receive(User u, String orderId) {
        Order o = order(u, orderId);
        if (o == null) {
            return Reply.fail("订单不存在");
        }
        if (o.status != 3) {
            return Reply.fail("该订单不是待收货订单");
        }
        o.status = 4;
        return Reply.ok("已确认收货", null);
    }

    synchronized Reply refund(User u, String orderId, String reason) {
        Order o = order(u, orderId);
        if (o == null) {
            return Reply.fail("订单不存在");
        }
        if (o.status < 2 || o.status > 4) {
            return Reply.fail("该订单不能申请退款");
        }
        if (reason.isBlank()) {
            return Reply.fail("请填写退款原因");
        }
        o.status = 7;
        // A refund is never reviewed here: endtime and atime stay null and the order stays at
        // status 7.
        o.refund = new Refund(reason, String.valueOf(Instant.now().getEpochSecond()), null, null);
        return Reply.ok("退款申请已提交", null);
    }

    synchronized Reply comment(User u, String orderId, String content, String grade, String imgurl) {
        Order o = order(u, orderId);
        if (o == null) {
            return Reply.fail("订单不存在");
        }
        if (o.status != 4) {
            return Reply.fail("该订单不能评价");
        }
        if (content.isBlank()) {
            return Reply.fail("请填写评价内容");
        }
        Comment c = new Comment();
        c.avatar = u.avatar;
        c.nickname = u.nickname;
        c.grade = grade.isBlank() ? 0 : Float.parseFloat(grade);
        c.content = content;
        c.imgurl = Arrays.stream(imgurl.split(",")).filter(s -> !s.isBlank()).toList();
        o.goods.comment.add(0, c);
        o.status = 11;
        return Reply.ok("评价成功", null);
    }

    /** Stub-only (the shop's side): ships a paid order. */
    synchronized Reply ship(String orderId) {
        Order o = orders.get(num(orderId));
        if (o == null) {
            return Reply.fail("订单不存在");
        }
        if (o.status != 2) {
            return Reply.fail("只有已付款订单可以发货");
        }
        o.status = 3;
        return Reply.ok("已发货", null);
    }

    // ---- helpers ----

    private User byMobile(String mobile) {
        return users.stream().filter(u -> u.mobile.equals(mobile)).findFirst().orElse(null);
    }

    private Goods goods(String id) {
        return goods.stream().filter(g -> g.id == num(id)).findFirst().orElse(null);
    }

    private Order order(User u, String id) {
        Order o = orders.get(num(id));
        return o != null && o.user == u ? o : null;
    }

    private String inviteCode() {
        while (true) {
            String code = hex(3).toUpperCase();
            if (users.stream().noneMatch(u -> u.invite_code.equals(code))) {
                return code;
            }
        }
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static String now(DateTimeFormatter format) {
        return LocalDateTime.now().format(format);
    }

    /** {"data": value}: the replies that the beans read as data.data. */
    static Map<String, Object> nested(Object value) {
        return map("data", value);
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    private static final String AGREEMENT = """
            欢迎使用积分商城。注册或使用本应用即表示您已阅读并同意本协议。

            一、账号：您应使用本人手机号注册，妥善保管密码，不得将账号转让或借给他人使用。因保管不善造成的损失由您自行承担。

            二、健康豆与金币：健康豆可用于兑换商城中的商品和权益，金币可按规则提现到您本人的银行卡。二者均不得买卖或转让，以不正当手段获得的部分将被收回。

            三、订单与售后：商品以下单时页面所示为准。已付款订单在收货前后均可申请退款，我们将在审核后处理。

            四、隐私：我们仅为提供服务收集必要的信息（手机号、收货地址、银行卡信息），不会向无关第三方提供。

            五、其他：我们可能更新本协议，更新后会在应用内公布。如有疑问，请联系在线客服。""";

    /**
     * The chat page answers every message in the browser with the same fixed line. Its form
     * returns false, so nothing is posted to the server.
     */
    private static final String CHAT = """
            <!DOCTYPE html>
            <html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width">
            <title>在线客服</title></head>
            <body style="font-family:sans-serif;margin:0">
            <h3 style="background:#e4393c;color:#fff;margin:0;padding:12px">在线客服</h3>
            <div id="log" style="padding:12px"><p>客服：您好，请问有什么可以帮您？</p></div>
            <form style="padding:12px" onsubmit="var t=document.getElementById('t');if(t.value){
              var p=document.createElement('p');p.textContent='我：'+t.value;log.appendChild(p);
              var r=document.createElement('p');r.textContent='客服：已收到，我们会尽快回复您。';log.appendChild(r);
              t.value='';}return false">
            <input id="t" style="width:70%"><button>发送</button></form>
            </body></html>
            """;
}
