// Stand-in: the place data of Baidu's search SDK and web services, a small table that the stand-ins
// (com.baidu.mapapi.search.*, stubs.server.BaiduWebServer) answer from: well-known places with their
// category, address and administrative names, held in WGS84 and given out in the coordinate type
// asked for (GCJ02 and BD09 by CoordTrans).
package stubs.baidu;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapsdkplatform.comapi.util.CoordTrans;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Places {
    public static final class Place {
        public final String name, category, address, province, city, district, adcode, country;
        final double lat, lng;

        Place(String name, String category, String address, String province, String city, String district,
                String adcode, String country, double lat, double lng) {
            this.name = name;
            this.category = category;
            this.address = address;
            this.province = province;
            this.city = city;
            this.district = district;
            this.adcode = adcode;
            this.country = country;
            this.lat = lat;
            this.lng = lng;
        }

        public String uid() {
            return Integer.toHexString((name + adcode).hashCode());
        }

        /** The position in "wgs84", "gcj02" (also the default) or "bd09" ("bd09ll"). */
        public LatLng position(String coordType) {
            LatLng wgs = new LatLng(lat, lng);
            String t = coordType == null ? "gcj02" : coordType.toLowerCase();
            if (t.startsWith("wgs84")) {
                return wgs;
            }
            LatLng gcj = CoordTrans.wgsToGcj(wgs);
            return t.startsWith("bd09") ? CoordTrans.gcjToBaidu(gcj) : gcj;
        }
    }

    public static final List<Place> ALL = Arrays.asList(
            new Place("天安门", "旅游景点", "北京市东城区东长安街", "北京市", "北京市", "东城区", "110101", "中国", 39.90723, 116.39127),
            new Place("故宫博物院", "旅游景点", "北京市东城区景山前街4号", "北京市", "北京市", "东城区", "110101", "中国", 39.91634, 116.39088),
            new Place("颐和园", "旅游景点", "北京市海淀区新建宫门路19号", "北京市", "北京市", "海淀区", "110108", "中国", 39.99988, 116.27551),
            new Place("外滩", "旅游景点", "上海市黄浦区中山东一路", "上海市", "上海市", "黄浦区", "310101", "中国", 31.23972, 121.49040),
            new Place("东方明珠", "旅游景点", "上海市浦东新区世纪大道1号", "上海市", "上海市", "浦东新区", "310115", "中国", 31.23970, 121.49980),
            new Place("广州塔", "旅游景点", "广东省广州市海珠区阅江西路222号", "广东省", "广州市", "海珠区", "440105", "中国", 23.10645, 113.32446),
            new Place("世界之窗", "旅游景点", "广东省深圳市南山区深南大道9037号", "广东省", "深圳市", "南山区", "440305", "中国", 22.53684, 113.97351),
            new Place("西湖", "旅游景点", "浙江省杭州市西湖区龙井路1号", "浙江省", "杭州市", "西湖区", "330106", "中国", 30.24280, 120.14990),
            new Place("宽窄巷子", "旅游景点", "四川省成都市青羊区长顺上街127号", "四川省", "成都市", "青羊区", "510105", "中国", 30.66970, 104.05610),
            new Place("大雁塔", "旅游景点", "陕西省西安市雁塔区雁塔路", "陕西省", "西安市", "雁塔区", "610113", "中国", 34.21990, 108.96400),
            new Place("黄鹤楼", "旅游景点", "湖北省武汉市武昌区蛇山西山坡特1号", "湖北省", "武汉市", "武昌区", "420106", "中国", 30.54720, 114.30240),
            new Place("夫子庙", "旅游景点", "江苏省南京市秦淮区贡院街", "江苏省", "南京市", "秦淮区", "320104", "中国", 32.02030, 118.78820),
            new Place("解放碑", "休闲娱乐", "重庆市渝中区民权路", "重庆市", "重庆市", "渝中区", "500103", "中国", 29.55750, 106.57700),
            new Place("布达拉宫", "旅游景点", "西藏自治区拉萨市城关区北京中路35号", "西藏自治区", "拉萨市", "城关区", "540102", "中国", 29.65570, 91.11720),
            new Place("中央大街", "休闲娱乐", "黑龙江省哈尔滨市道里区中央大街", "黑龙江省", "哈尔滨市", "道里区", "230102", "中国", 45.77350, 126.61660),
            new Place("天涯海角", "旅游景点", "海南省三亚市天涯区天涯海角游览区", "海南省", "三亚市", "天涯区", "460204", "中国", 18.29390, 109.35130),
            new Place("东京塔", "旅游景点", "東京都港区芝公園4-2-8", "東京都", "東京都", "港区", "", "日本", 35.65860, 139.74540),
            new Place("埃菲尔铁塔", "旅游景点", "Champ de Mars, 5 Av. Anatole France, Paris", "Île-de-France", "Paris", "7e Arrondissement", "", "法国", 48.85840, 2.29450));

    private Places() {
    }

    /** The place nearest to p, p given in coordType. */
    public static Place nearest(LatLng p, String coordType) {
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Place place : ALL) {
            double d = distance(p, place.position(coordType));
            if (d < bestDistance) {
                bestDistance = d;
                best = place;
            }
        }
        return best;
    }

    /** The places within radius metres of p (p in coordType), nearest first. */
    public static List<Place> within(LatLng p, String coordType, double radius) {
        List<Place> found = new ArrayList<>();
        for (Place place : ALL) {
            if (distance(p, place.position(coordType)) <= radius) {
                found.add(place);
            }
        }
        found.sort((a, b) -> Double.compare(distance(p, a.position(coordType)), distance(p, b.position(coordType))));
        return found;
    }

    /**
     * The places whose name, address, city or district holds the keyword, or that the keyword
     * names; with a region other than "全国" and the limit on, only places in that region; with
     * categories (comma-separated), only places of one of them.
     */
    public static List<Place> search(String keyword, String region, boolean limitToRegion, String categories) {
        List<Place> found = new ArrayList<>();
        String k = keyword == null ? "" : keyword.trim();
        for (Place place : ALL) {
            boolean matches = !k.isEmpty() && (place.name.contains(k) || k.contains(place.name) || place.address.contains(k)
                    || place.city.contains(k) || place.district.contains(k));
            boolean inRegion = !limitToRegion || region == null || region.isEmpty() || "全国".equals(region)
                    || place.province.contains(region) || place.city.contains(region) || region.contains(place.city);
            boolean ofCategory = categories == null || categories.isEmpty()
                    || Arrays.asList(categories.split(",")).contains(place.category);
            if (matches && inRegion && ofCategory) {
                found.add(place);
            }
        }
        return found;
    }

    /** Great-circle distance in metres (sphere of radius 6378137 m). */
    public static double distance(LatLng a, LatLng b) {
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.latitude))
                * Math.cos(Math.toRadians(b.latitude)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6378137.0 * Math.asin(Math.sqrt(Math.min(1, h)));
    }
}
