/*
 * Turns a route search response string into a result object, in two stages. First, parseResponse
 * looks for a type 23 result that carries start, end and waypoint candidates under traffic_pois.
 * It builds those lists with the static helpers parsePlaceInfos and parseCityInfos, stores them in
 * trafficInfo and sets hasTrafficData. Then it switches on the SearchType ordinal of requestType:
 * ordinal 9 wraps the candidates in a TrafficResult, 10 builds driving route lines with steps,
 * decoded paths, traffic status and taxi prices, and 12 builds walking legs with steps and taxi
 * info. For 10 and 12, candidate data wins over route data, and SDK errors and the server status
 * are checked before any route field is read.
 */
package route.result;

import app.parcel.CityInfo;
import app.parcel.ParcelItem;
import app.parcel.ParcelSegment;
import app.parcel.LocationPoint;
import app.parcel.ParsedResult;
import app.parcel.ParcelPoint;

import route.model.TransitRoute;
import route.model.TransitPlan;
import route.model.DrivingResult;
import route.model.TrafficRouteInfo;
import route.model.TrafficResult;
import route.model.WalkStep;
import route.model.WalkRoute;
import route.model.TransitCollection;

import nav.NavComposableInvoker;
import core.util.MiscUtils;
import search.http.RequestInterceptor;

import com.baidu.mapapi.common.Logger;
import com.baidu.mapapi.model.CoordUtil;
import com.baidu.mapapi.model.LatLng;
import com.baidu.platform.base.SearchType;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses route search responses. A result of type 23 is read as candidate places or cities for the
 * start, end and waypoints and kept in trafficInfo. The response is then turned into a result
 * object chosen by the request's SearchType ordinal.
 */
public abstract class RouteResultParser extends RequestInterceptor {

    /**
     * 是否解析到起点、终点、途经点的候选信息
     */
    public boolean hasTrafficData = false;

    /**
     * 存放起点、终点、途经点的候选地点及城市列表
     */
    public TrafficRouteInfo trafficInfo = null;

    /**
     * Passes 0 to the RequestInterceptor constructor and sets nothing else, so both public fields
     * start at their declared defaults of false and null until the first parseResponse call writes
     * them.
     */
    public RouteResultParser() {
        super(0);
    }

    /**
     * 解析地点信息
     *
     * @param aJsonArray
     * @return 地点信息集合
     */
    public static ArrayList parsePlaceInfos(String cityName, JSONArray aJsonArray) {
        // Returns null when the array is null or yields no places. Otherwise it returns one
        // ParcelItem per object entry, each tagged with cityName. Null entries are skipped, and
        // any other non-object entry throws ClassCastException on the cast.
        ArrayList<ParcelItem> placeInfoLists = null;
        // A null array skips all work and returns the null initial value, so no empty list is
        // allocated for a missing start, end or waypoint array.
        if (aJsonArray != null) {
            placeInfoLists = new ArrayList<ParcelItem>();
            JSONObject curJsonObj = null;
            ParcelItem curPlaceInfo = null;
            // Entries are visited in array order, so the returned list keeps the server's
            // candidate order, and callers can treat position 0 as the first candidate.
            for (int i = 0; i < aJsonArray.length(); i++) {
                curJsonObj = (JSONObject) aJsonArray.opt(i);
                if (curJsonObj != null) {
                    curPlaceInfo = new ParcelItem();
                    // optString yields an empty string for a missing key, so address, uid and name
                    // on each item are empty rather than null when the server omits them.
                    curPlaceInfo.address = curJsonObj.optString("addr");//地址
                    curPlaceInfo.uid = curJsonObj.optString("uid");//id
                    curPlaceInfo.name = curJsonObj.optString("name");//名称
                    // geo is an encoded location string that CoordUtil.decodeLocation turns into a
                    // LatLng. The raw string is not kept on the item.
                    curPlaceInfo.location = CoordUtil.decodeLocation(curJsonObj.optString("geo"));//地址对应的坐标
                    // Every item built in one call gets the same cityName. Callers pass the start
                    // city, the first end city or an empty string for waypoints, and that value
                    // may be null when no city was found.
                    curPlaceInfo.city = cityName;
                    placeInfoLists.add(curPlaceInfo);
                }
            }
            // An array whose entries were all null gives back null, the same as a null array, so
            // callers only test for null and never see an empty place list.
            if (!(placeInfoLists.size() > 0)) {
                placeInfoLists = null;
            }
        }
        return placeInfoLists;
    }

    /**
     * 解析城市列表
     *
     * @param aJsonArray
     */
    public static ArrayList parseCityInfos(JSONArray aJsonArray) {
        // Returns null for a null or empty array. Unlike parsePlaceInfos, it returns an empty
        // list, not null, when every entry is null. Non-object entries throw ClassCastException.
        ArrayList<CityInfo> cityInfoList = null;
        // A null array keeps the null default. The list is created only inside the length check
        // below, so an empty array also returns null.
        if (aJsonArray != null) {
            if (aJsonArray.length() > 0) {
                JSONObject curJsonObj = null;
                CityInfo curCityInfo = null;
                cityInfoList = new ArrayList<CityInfo>();
                for (int i = 0; i < aJsonArray.length(); i++) {
                    curJsonObj = (JSONObject) aJsonArray.opt(i);
                    if (curJsonObj != null) {
                        curCityInfo = new CityInfo();
                        // optInt gives 0 when num is missing or not numeric, so a city without num
                        // still appears in the list, with num 0.
                        curCityInfo.num = curJsonObj.optInt("num");
                        curCityInfo.name = curJsonObj.optString("name");
                        cityInfoList.add(curCityInfo);
                    }
                }
                //调整ArrayList大小
                cityInfoList.trimToSize();
            }
        }
        // The caller receives null, a trimmed list or an empty list, and must handle all three.
        // The middle waypoint branch of parseResponse drops only null results.
        return cityInfoList;
    }

    /**
     * Runs in two stages: first any candidate data is extracted and hasTrafficData is set, then
     * one result object is built for the search type. Both public fields are written on every
     * call, so concurrent calls on one instance overwrite each other's state.
     */
    @Override
    public final ParsedResult parseResponse(final String result) {
        // requestType must be a SearchType, because the switch below reads its ordinal.
        SearchType searchType = (SearchType) requestType;

        // A null or empty response skips candidate extraction and only clears hasTrafficData. The
        // switch below still runs, and the driving and walking branches check for the empty string
        // again themselves.
        if ((result != null) && (result.length() > 0)) {
            try {
                // This first parse only locates the result object and its type. The candidate path
                // below parses the same string again into a fresh object.
                JSONObject curJson = new JSONObject(result);

                JSONObject resJson = curJson.optJSONObject("result");

                // Only a result of type 23 with error 0 carries start, end and waypoint
                // candidates. Every other response, including malformed JSON, leaves
                // hasTrafficData false and is handled by the search type below.
                if ((resJson != null) && (resJson.optInt("type") == 23)) {
                    // optInt gives 0 for a missing error key, so a type 23 result without error is
                    // treated as successful. A nonzero error clears hasTrafficData but leaves
                    // trafficInfo untouched.
                    if (resJson.optInt("error") == 0) {
                        // trafficInfo is reset only on this path. Elsewhere it keeps its earlier
                        // value, and hasTrafficData is what marks whether it belongs to this
                        // response.
                        trafficInfo = null;
                        // The string parsed successfully at the top of the try, so this second
                        // parse of the same text succeeds as well. Its object is the one read for
                        // traffic_pois.
                        curJson = new JSONObject(result);
                        // Candidates sit under traffic_pois, beside result rather than inside it.
                        // option describes the trip points and their cities, and content holds the
                        // candidate arrays named start, end and multi_waypoints.
                        JSONObject trafficObj = curJson.optJSONObject("traffic_pois");
                        if (trafficObj != null) {
                            JSONObject rpcOption = trafficObj.optJSONObject("option");
                            JSONObject resoptionJson = trafficObj.optJSONObject("content");
                            String curCityName = null;
                            String endCityName = null;
                            // Both option and content are required. If either is missing,
                            // trafficInfo stays null from the reset above, and hasTrafficData ends
                            // false even though the response was type 23.
                            if ((resoptionJson != null) && (rpcOption != null)) {
                                //获取出发地城市名
                                JSONObject tempJsonObj = rpcOption.optJSONObject("start_city");
                                if (tempJsonObj != null) {
                                    // cname of start_city becomes the city stamped on every start
                                    // place candidate. Without start_city, curCityName stays null
                                    // and the start places carry a null city.
                                    curCityName = tempJsonObj.optString("cname");
                                }
                                //获取目的地城市名
                                JSONArray currJSONarry = rpcOption.optJSONArray("end_city");
                                if (currJSONarry != null) {
                                    // Only the first end_city entry supplies the destination city
                                    // name.
                                    tempJsonObj = (JSONObject) currJSONarry.opt(0);
                                    if (tempJsonObj != null) {
                                        endCityName = tempJsonObj.optString("cname");
                                    }
                                }
                                // city_list and prio_flag hold one entry per trip point, start
                                // first and destination last. optString turns numeric entries into
                                // text, so parseInt reads both numbers and numeric strings.
                                JSONArray pass_map = rpcOption.optJSONArray("city_list");
                                JSONArray prio_flag_list = rpcOption.optJSONArray("prio_flag");
                                boolean[] passArray = null;
                                boolean[] prio_flag = null;
                                // city_list and prio_flag are read at the same index, so prio_flag
                                // must be at least as long as city_list. Every entry of both must
                                // parse as an integer. Integer.parseInt throws
                                // NumberFormatException, which the JSONException handler below
                                // does not catch.
                                if (pass_map != null && prio_flag_list != null) {
                                    // The length of city_list fixes how many trip points exist.
                                    // Extra prio_flag entries beyond that length are ignored, and
                                    // an empty city_list builds an empty trafficInfo.
                                    int totalCount = pass_map.length();
                                    passArray = new boolean[totalCount];
                                    prio_flag = new boolean[totalCount];
                                    int curValue = 0;
                                    for (int i = 0; i < totalCount; i++) {
                                        // Example: city_list [1, 0, 1] with prio_flag [0, 0, 0]
                                        // gives start cities for index 0, waypoint places for
                                        // index 1 and end cities for index 2. With prio_flag [0,
                                        // 1, 0], index 1 writes nothing.
                                        curValue = Integer.parseInt(pass_map.optString(i));
                                        int curPrio = Integer.parseInt(prio_flag_list.optString(i));
                                        // Only the value 1 counts as true. 0, 2 or any other
                                        // integer gives false, which for city_list selects the
                                        // place branch.
                                        passArray[i] = (curValue == 1);
                                        prio_flag[i] = (curPrio == 1);
                                    }
                                    //解析候选地点及城市列表
                                    trafficInfo = new TrafficRouteInfo();
                                    // Position 0 of city_list is the trip start. The last
                                    // position, when there is more than one, is the destination,
                                    // and every position in between is a waypoint. Positions whose
                                    // prio_flag is 1 are skipped, so their fields in trafficInfo
                                    // stay null.
                                    for (int idxTemp = 0; idxTemp < totalCount; idxTemp++) {
                                        if (!prio_flag[idxTemp]) {
                                            // A 1 in city_list selects a list of candidate cities
                                            // for this point. Any other value selects a list of
                                            // candidate places.
                                            if (passArray[idxTemp]) {//有城市列表
                                                // With a single trip point (totalCount 1), index 0
                                                // always takes this start branch. The idxTemp > 0
                                                // guard keeps index 0 from also counting as the
                                                // destination.
                                                if (idxTemp == 0) {//第一个数据为行程起点
                                                    //解析起点城市列表
                                                    trafficInfo.startCities = parseCityInfos
                                                            (resoptionJson
                                                                    .optJSONArray("start"));
                                                } else if ((idxTemp
                                                        == pass_map.length() - 1) && (idxTemp > 0)) {//最后一个数据为终点
                                                    //解析终点城市列表
                                                    trafficInfo.endCities = parseCityInfos
                                                            (resoptionJson
                                                                    .optJSONArray("end"));
                                                } else {//途经点
                                                    //解析途径城市列表
                                                    ArrayList multiListArray =
                                                            null;
                                                    // The whole multi_waypoints array is parsed again
                                                    // for every middle position, and the same result is
                                                    // stored each time. Each element must be a JSONArray
                                                    // or null. Elements whose city list comes back null
                                                    // are dropped, so list positions can stop matching
                                                    // waypoint order.
                                                    JSONArray curJSONarry1 =
                                                            resoptionJson.optJSONArray
                                                                    ("multi_waypoints");
                                                    // When multi_waypoints is missing, multiListArray
                                                    // stays null, and wayCities is then set to null for
                                                    // this position, replacing any list stored by an
                                                    // earlier middle position.
                                                    if (curJSONarry1 != null) {
                                                        multiListArray = new ArrayList();
                                                        for (int i = 0; i < curJSONarry1
                                                                .length(); i++) {
                                                            ArrayList<CityInfo> tempArryCityInfos =
                                                                    parseCityInfos
                                                                            ((JSONArray) curJSONarry1.opt
                                                                                    (i));
                                                            // Waypoints that yield no cities leave no
                                                            // placeholder. For three waypoints where only the
                                                            // second has cities, wayCities holds one list, not
                                                            // three.
                                                            if (tempArryCityInfos != null) {
                                                                multiListArray.add
                                                                        (tempArryCityInfos);
                                                            }
                                                        }
                                                    }
                                                    trafficInfo.wayCities = multiListArray;
                                                }
                                            } else {//无城市列表
                                                // This branch fills the place lists used when a
                                                // point needs a concrete place rather than a city
                                                // choice. Start, end and waypoints use the same
                                                // index rules as the city branch above.
                                                if (idxTemp == 0) {//起点
                                                    //解析起点
                                                    ArrayList<ParcelItem> aPlaceInfoLists = null;
                                                    JSONArray aJsonArray = resoptionJson
                                                            .optJSONArray("start");
                                                    // Start places are stamped with the start_city name
                                                    // read from option, or null when start_city was
                                                    // absent.
                                                    aPlaceInfoLists = parsePlaceInfos
                                                            (curCityName, aJsonArray);
                                                    trafficInfo.startPlaces = aPlaceInfoLists;
                                                } else if ((idxTemp
                                                        == pass_map.length() - 1) && (idxTemp > 0)) {//终点
                                                    //解析终点
                                                    ArrayList<ParcelItem> aPlaceInfoLists = null;
                                                    JSONArray aJsonArray = resoptionJson
                                                            .optJSONArray("end");
                                                    // End places are stamped with the name from the
                                                    // first end_city entry. A destination in a different
                                                    // city than the start therefore gets its own city
                                                    // name here.
                                                    aPlaceInfoLists = parsePlaceInfos
                                                            (endCityName, aJsonArray);
                                                    trafficInfo.endPlaces = aPlaceInfoLists;
                                                } else {//途经点
                                                    //解析途经点
                                                    ArrayList placeInfoArray =
                                                            null;
                                                    // Each multi_waypoints element must be a JSONObject
                                                    // whose candidates sit under "way_ponits". Waypoint
                                                    // places get an empty city name rather than the
                                                    // start or end city. Elements that yield no places
                                                    // are dropped, so positions can shift.
                                                    JSONArray curJSONarry1 =
                                                            resoptionJson.optJSONArray
                                                                    ("multi_waypoints");
                                                    if (curJSONarry1 != null) {
                                                        // placeInfoArray is one list per waypoint that
                                                        // produced places, each inner list holding that
                                                        // waypoint's candidates in server order.
                                                        placeInfoArray = new ArrayList();
                                                        for (int j = 0; j < curJSONarry1.length(); j++) {
                                                            JSONObject tempObj = (JSONObject)
                                                                    curJSONarry1.opt(j);
                                                            JSONArray aJsonArray = tempObj
                                                                    .optJSONArray("way_ponits");
                                                            ArrayList<ParcelItem> aPlaceInfoLists =
                                                                    parsePlaceInfos("",
                                                                            aJsonArray);
                                                            if (aPlaceInfoLists != null) {
                                                                placeInfoArray.add(aPlaceInfoLists);
                                                            }
                                                        }
                                                    }
                                                    // As with wayCities, every middle position rebuilds
                                                    // and stores the same list, so the last write wins
                                                    // with identical content.
                                                    trafficInfo.wayPlaces = placeInfoArray;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // hasTrafficData tracks only whether trafficInfo was built for this
                        // response. It does not check that any candidate list inside it is
                        // non-null.
                        if (trafficInfo != null) {
                            hasTrafficData = true;
                        } else {
                            hasTrafficData = false;
                        }
                    } else {
                        hasTrafficData = false;
                    }
                } else {
                    hasTrafficData = false;
                }
            } catch (JSONException e) {
                hasTrafficData = false;
            }
        } else {
            hasTrafficData = false;
        }

        // Every branch assigns localResult before the switch ends, so the value returned below is
        // either a new result object or null from the default branch.
        ParsedResult localResult;
        // The case labels depend on the declaration order of the SearchType constants, so
        // reordering them changes which branch runs. Unlisted ordinals return null.
        switch (searchType.ordinal()) {
            // Ordinal 9 returns only candidate data. Without candidates the result carries error 2
            // and trafficRouteInfo is not set. With them it carries trafficInfo and error 4.
            case 9: {
                localResult = new TrafficResult();

                if (!hasTrafficData) {
                    //解析失败
                    ((TrafficResult) localResult).error = 2;
                } else {
                    ((TrafficResult) localResult).trafficRouteInfo = trafficInfo;
                    ((TrafficResult) localResult).error = 4;
                }
                break;
            }
            // Ordinal 10 builds a DrivingResult. drivingResult and localResult name the same
            // object, so every field set through drivingResult is returned.
            case 10: {
                DrivingResult drivingResult = new DrivingResult();
                localResult = drivingResult;

                if (!hasTrafficData) {
                    // A null or empty response ends as error 2 without further checks.
                    if ((result == null) || (result.equals(""))) {
                        //解析失败
                        drivingResult.error = 2;
                    } else {
                        // Every successful path leaves this block with break, and falling off its
                        // end marks a parse failure (error 2). A nonzero result error other than
                        // 4, or a missing "cars", "option", "content" or "routes", all end as
                        // error 2.
                        parseDriving:
                        {
                            // SDK_InnerError is checked before the server status. If it is not an
                            // object, errInfo is null, and the resulting exception is caught as a
                            // parse failure.
                            try {
                                // This parse is only used to look at SDK_InnerError. Its object is
                                // dropped, and the string is parsed again after the status check.
                                JSONObject jsonObj = new JSONObject(result);
                                // When SDK_InnerError exists but holds neither
                                // PermissionCheckError nor httpStateError, parsing continues to
                                // the status check as if it were absent.
                                if (jsonObj.has("SDK_InnerError")) {
                                    JSONObject errInfo = jsonObj.optJSONObject("SDK_InnerError");
                                    // The permission check comes before the HTTP state check, so a
                                    // response that holds both keys reports error 9.
                                    if (errInfo.has("PermissionCheckError")) {
                                        //权限校验失败
                                        drivingResult.error = 9;
                                        break parseDriving;
                                    }
                                    if (errInfo.has("httpStateError")) {
                                        String curStHttpError = errInfo.optString("httpStateError");
                                        // The HTTP state strings are compared exactly and by case:
                                        // NETWORK_ERROR gives 11, REQUEST_ERROR gives 22, and any
                                        // other text gives 20.
                                        if (curStHttpError.equals("NETWORK_ERROR")) {
                                            drivingResult.error = 11;
                                        } else if (curStHttpError.equals("REQUEST_ERROR")) {
                                            drivingResult.error = 22;
                                        } else {
                                            //其他http状态错误
                                            drivingResult.error = 20;
                                        }
                                        break parseDriving;
                                    }
                                }
                            } catch (Exception e) {
                                // A response that is not valid JSON reaches this catch first. It
                                // ends as error 2 before parseStatusError or any route field is
                                // examined.
                                drivingResult.error = 2;
                                break parseDriving;
                            }
                            // This check runs only after the SDK errors. A true return ends
                            // parsing with whatever it stored in the result.
                            if (RequestInterceptor.parseStatusError(result, drivingResult)) {
                                break parseDriving;
                            }
                            JSONObject jsonObj;
                            try {
                                // Third parse of the same response. This copy supplies result,
                                // cars and every driving field read below.
                                jsonObj = new JSONObject(result);
                            } catch (JSONException e) {
                                drivingResult.error = 2;
                                break parseDriving;
                            }
                            JSONObject resJson = jsonObj.optJSONObject("result");
                            // A response without a result object skips all route parsing and falls
                            // off the block to error 2.
                            if (resJson != null) {
                                // optInt gives 0 when error is absent, so a result object without
                                // an error key is treated as success and route parsing goes ahead.
                                int errorCode = resJson.optInt("error");
                                if (errorCode != 0) {
                                    // A server error of 4 is reported as error 7.
                                    if (errorCode == 4) {
                                        drivingResult.error = 7;
                                        break parseDriving;
                                    }
                                } else {
                                    // Driving data sits under cars. option holds the start and end
                                    // nodes, and content holds steps, stepts, routes and taxis.
                                    JSONObject carsObj = jsonObj.optJSONObject("cars");
                                    if (carsObj != null) {
                                        JSONObject rpcOption = carsObj.optJSONObject("option");
                                        JSONObject content = carsObj.optJSONObject("content");
                                        if ((rpcOption != null) && (content != null)) {
                                            // A missing start object passes null to
                                            // DrivingRouteResultParser.parseNode. The node it
                                            // returns is shared as the starting point of every
                                            // route line.
                                            LocationPoint startNode =
                                                    DrivingRouteResultParser.parseNode(rpcOption.optJSONObject("start"));
                                            // wayNodes is created empty so that routes can test
                                            // its size. An empty list is stored as null on each
                                            // route.
                                            ArrayList wayNodes = new ArrayList();
                                            LocationPoint endNode = null;
                                            // In "end", the last entry is the destination and all
                                            // earlier ones are waypoints. Null entries are
                                            // skipped, so a null last entry leaves endNode null.
                                            JSONArray endArray = rpcOption.optJSONArray("end");
                                            if (endArray != null) {
                                                int endCount = endArray.length();
                                                // Example: an end array of [A, B, C] makes A and B
                                                // waypoints and C the destination. A single-entry
                                                // end gives the destination and no waypoints.
                                                for (int i = 0; i < endCount; i++) {
                                                    JSONObject nodeObj = endArray.optJSONObject(i);
                                                    if (nodeObj != null) {
                                                        LocationPoint node = DrivingRouteResultParser.parseNode(nodeObj);
                                                        //最后一个为终点，其余为途经点
                                                        if (i == endCount - 1) {
                                                            endNode = node;
                                                            break;
                                                        }
                                                        wayNodes.add(node);
                                                    }
                                                }
                                            }

                                            //解析路段
                                            JSONArray stepArray = content.optJSONArray("steps");
                                            // steps holds step details and stepts holds per-step
                                            // traffic data. The two arrays are matched by the same
                                            // index i, not by any key.
                                            JSONArray trafficArray = content.optJSONArray("stepts");
                                            ArrayList stepList = null;
                                            int stepCount;
                                            // Steps are parsed once into stepList and shared by
                                            // every route, which picks them by position through
                                            // "stepis".
                                            if ((stepArray != null) && ((stepCount = stepArray.length()) > 0)) {
                                                // A missing or empty stepts makes hasTraffic false,
                                                // which leaves trafficStatus unset on every step.
                                                int trafficCount = 0;
                                                boolean hasTraffic = false;
                                                if (trafficArray != null) {
                                                    trafficCount = trafficArray.length();
                                                    hasTraffic = trafficCount > 0;
                                                }
                                                stepList = new ArrayList();
                                                // stepIndex counts only the steps actually added, so
                                                // it falls behind i whenever steps contains null
                                                // entries.
                                                int stepIndex = 0;
                                                for (int i = 0; i < stepCount; i++) {
                                                    JSONObject stepObj = stepArray.optJSONObject(i);
                                                    if (stepObj != null) {
                                                        TransitRoute step = new TransitRoute();
                                                        // optInt gives 0 for a missing distance, and the
                                                        // route and leg totals below are read from legs
                                                        // rather than summed from steps.
                                                        step.distance = stepObj.optInt("distance");
                                                        // The direction field is scaled by 30, so 3 becomes
                                                        // 90.
                                                        step.direction = stepObj.optInt("direction") * 30;
                                                        String instructions = stepObj.optString("instructions");
                                                        // Cleanup runs only on strings of at least 4
                                                        // characters; shorter text is kept as is. The three
                                                        // passes remove "name;" sequences with an optional
                                                        // leading slash, then anything inside angle
                                                        // brackets, then any remaining ( ) / < > characters.
                                                        // "<b>Main St</b> (A1)" becomes "Main St A1".
                                                        if ((instructions != null) && (instructions.length() >= 4)) {
                                                            //去掉标签及转义字符
                                                            instructions = instructions.replaceAll("/?[a-zA-Z]{1,10};", "")
                                                                    .replaceAll("<[^>]*>", "")
                                                                    .replaceAll("[(/>)<]", "");
                                                        }
                                                        step.instructions = instructions;
                                                        String startInstructions = stepObj.optString("start_instructions");
                                                        if (startInstructions == null) {
                                                            int distance = step.distance;
                                                            if (distance < 1000) {
                                                                startInstructions = NavComposableInvoker.joinNumber(distance, " - ", "\u7c73");
                                                            } else {
                                                                startInstructions = " - " + distance / 1000.0 + "\u516c\u91cc";
                                                            }
                                                            if (stepIndex <= stepList.size()) {
                                                                StringBuilder builder = new StringBuilder();
                                                                startInstructions = MiscUtils.concat(
                                                                        ((TransitRoute) stepList.get(stepIndex - 1)).endInstructions,
                                                                        startInstructions, builder);
                                                            }
                                                        }
                                                        step.startInstructions = startInstructions;
                                                        // end_instructions, like start_instructions, is
                                                        // stored without the tag cleanup that the main
                                                        // instructions text gets.
                                                        step.endInstructions = stepObj.optString("end_instructions");
                                                        // turn and road_level are kept as raw integers, and
                                                        // optInt gives 0 when either is absent. road_name is
                                                        // stored as given.
                                                        step.turn = stepObj.optInt("turn");
                                                        step.roadLevel = stepObj.optInt("road_level");
                                                        step.roadName = stepObj.optString("road_name");

                                                        //从第6个值起累加得到路段坐标
                                                        JSONArray pathArray = stepObj.optJSONArray("spath");
                                                        ArrayList points = null;
                                                        int pathLength;
                                                        if ((pathArray != null) && ((pathLength = pathArray.length()) >= 6)) {
                                                            points = new ArrayList();
                                                            double latitude = 0.0;
                                                            double longitude = 0.0;
                                                            // Indexes 0 to 4 of "spath" are skipped. From index
                                                            // 5 on, odd indexes add to a running longitude and
                                                            // even indexes add to a running latitude, and a
                                                            // point is emitted after each latitude, so every
                                                            // pair is a delta from the previous point. With
                                                            // [five skipped values, 100, 200, 3, 4] the points
                                                            // are mc2ll of (lat 200, lon 100) and then of (lat
                                                            // 204, lon 103).
                                                            for (int k = 5; k < pathLength; k++) {
                                                                if (k % 2 != 0) {
                                                                    longitude += (double) pathArray.optInt(k);
                                                                } else {
                                                                    latitude += (double) pathArray.optInt(k);
                                                                    // CoordUtil.mc2ll converts each accumulated map
                                                                    // coordinate pair into a LatLng. The pair is passed
                                                                    // latitude first, matching the GeoPoint constructor
                                                                    // order used here.
                                                                    points.add(CoordUtil.mc2ll(new GeoPoint(latitude, longitude)));
                                                                }
                                                            }
                                                        }
                                                        // pathPoints holds converted LatLng values, and each
                                                        // accumulated raw coordinate is used only for its
                                                        // conversion.
                                                        step.pathPoints = points;
                                                        // Entrance and exit are the first and last decoded
                                                        // path points, so they are set only when a path was
                                                        // decoded.
                                                        if (points != null) {
                                                            LocationPoint entrance = new LocationPoint();
                                                            entrance.location = (LatLng) points.get(0);
                                                            step.entrance = entrance;
                                                            LocationPoint exit = new LocationPoint();
                                                            exit.location = (LatLng) points.get(points.size() - 1);
                                                            step.exit = exit;
                                                        }

                                                        //解析路况
                                                        if (hasTraffic && (i < trafficCount)) {
                                                            JSONObject trafficObj = trafficArray.optJSONObject(i);
                                                            int[] statusArray = null;
                                                            // When the stepts entry is missing, or lacks end or
                                                            // status, the step's trafficStatus is set to null.
                                                            if (trafficObj != null) {
                                                                JSONArray ends = trafficObj.optJSONArray("end");
                                                                JSONArray statuses = trafficObj.optJSONArray("status");
                                                                if ((ends != null) && (statuses != null)) {
                                                                    ArrayList<Integer> statusList = new ArrayList<Integer>();
                                                                    int endCount = ends.length();
                                                                    int statusCount = statuses.length();
                                                                    // Each "end" value is a repeat count, not a
                                                                    // cumulative position: status k is written end times
                                                                    // into one flat array. Ends [2, 3] with statuses [1,
                                                                    // 4] give [1, 1, 4, 4, 4]. A status missing for some
                                                                    // k counts as 0, and an end of 0 or less adds
                                                                    // nothing.
                                                                    for (int k = 0; k < endCount; k++) {
                                                                        int end = ends.optInt(k);
                                                                        int status = k < statusCount ? statuses.optInt(k) : 0;
                                                                        for (int m = 0; m < end; m++) {
                                                                            statusList.add(Integer.valueOf(status));
                                                                        }
                                                                    }
                                                                    // The boxed list is copied into a primitive int
                                                                    // array, which is what trafficStatus holds. An end
                                                                    // list of all zeros gives an empty array, not null.
                                                                    statusArray = new int[statusList.size()];
                                                                    for (int k = 0; k < statusList.size(); k++) {
                                                                        statusArray[k] = statusList.get(k);
                                                                    }
                                                                }
                                                            }
                                                            step.trafficStatus = statusArray;
                                                        }
                                                        stepIndex++;
                                                        // stepList keeps the order of non-null steps in the
                                                        // response, and the stepis positions below index
                                                        // into that order.
                                                        stepList.add(step);
                                                    }
                                                }
                                            }

                                            //解析路线
                                            ArrayList routeLines = new ArrayList();
                                            JSONArray routeArray = content.optJSONArray("routes");
                                            parseRoutes:
                                            if (routeArray != null) {
                                                for (int i = 0; i < routeArray.length(); i++) {
                                                    // A TransitPlan is created for every index,
                                                    // including null entries of routes, which are simply
                                                    // not added.
                                                    TransitPlan routeLine = new TransitPlan();
                                                    JSONObject routeObj = routeArray.optJSONObject(i);
                                                    if (routeObj != null) {
                                                        JSONArray legArray = routeObj.optJSONArray("legs");
                                                        if (legArray == null) {
                                                            // A route without "legs" leaves the whole labeled
                                                            // block, not just this route. routeLines and taxi
                                                            // info are then never stored, and the response falls
                                                            // through to error 2.
                                                            break parseRoutes;
                                                        }
                                                        int legCount = legArray.length();
                                                        ArrayList routeSteps = new ArrayList();
                                                        // A route's distance and duration are sums over its
                                                        // legs. No distance or duration is read from the
                                                        // route object itself.
                                                        int duration = 0;
                                                        int distance = 0;
                                                        for (int j = 0; j < legCount; j++) {
                                                            JSONObject legObj = legArray.optJSONObject(j);
                                                            if (legObj != null) {
                                                                // Example: legs with distances 1200 and 800 and
                                                                // durations 300 and 200 give the route a distance of
                                                                // 2000 and a duration of 500.
                                                                distance = legObj.optInt("distance") + distance;
                                                                duration = legObj.optInt("duration") + duration;
                                                                //按下标取出本段包含的路段
                                                                JSONArray indexArray = legObj.optJSONArray("stepis");
                                                                // A leg without stepis, or any leg when no steps
                                                                // were parsed, still adds its distance and duration
                                                                // but contributes no steps.
                                                                ArrayList legSteps = null;
                                                                int indexCount;
                                                                if ((indexArray != null)
                                                                        && ((indexCount = indexArray.length()) > 0)
                                                                        && (stepList != null)) {
                                                                    legSteps = new ArrayList();
                                                                    // Each "stepis" entry names a run of steps by start
                                                                    // "s" and count "n", so s=3, n=2 selects stepList[3]
                                                                    // and stepList[4]. Positions at or past the end of
                                                                    // stepList are dropped. Positions count only the
                                                                    // steps that were kept, because null entries of
                                                                    // "steps" never reach stepList.
                                                                    for (int k = 0; k < indexCount; k++) {
                                                                        JSONObject indexObj = indexArray.optJSONObject(k);
                                                                        if (indexObj != null) {
                                                                            // optInt gives 0 for a missing n, so a stepis entry
                                                                            // without n selects no steps.
                                                                            int count = indexObj.optInt("n");
                                                                            int start = indexObj.optInt("s");
                                                                            for (int m = 0; m < count; m++) {
                                                                                int stepPos = start + m;
                                                                                if (stepPos < stepList.size()) {
                                                                                    legSteps.add(stepList.get(stepPos));
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                if (legSteps != null) {
                                                                    // Steps from all legs are joined in leg order. The
                                                                    // same step object can appear in several route lines
                                                                    // when their stepis ranges overlap.
                                                                    routeSteps.addAll(legSteps);
                                                                }
                                                            }
                                                        }
                                                        // Every route line shares the same start and end
                                                        // node objects, so a change to one node is seen
                                                        // through all routes.
                                                        routeLine.starting = startNode;
                                                        routeLine.terminal = endNode;
                                                        // An empty waypoint or step list is stored as null
                                                        // rather than as an empty list. The same wayNodes
                                                        // list is shared by every route line.
                                                        if (wayNodes.size() == 0) {
                                                            routeLine.wayPoints = null;
                                                        } else {
                                                            routeLine.wayPoints = wayNodes;
                                                        }
                                                        routeLine.distance = distance;
                                                        routeLine.duration = duration;
                                                        // congestion_length, light_num and toll are read
                                                        // from the route object itself, unlike distance and
                                                        // duration, which come from the legs.
                                                        routeLine.congestionDistance = routeObj.optInt("congestion_length");
                                                        routeLine.lightNum = routeObj.optInt("light_num");
                                                        routeLine.toll = routeObj.optInt("toll");
                                                        if (routeSteps.size() == 0) {
                                                            routeLine.steps = null;
                                                        } else {
                                                            routeLine.steps = routeSteps;
                                                        }
                                                        routeLines.add(routeLine);
                                                    }
                                                }
                                                // routeLines is stored even when "routes" is an
                                                // empty array. That counts as success with no lines.
                                                drivingResult.routeLines = routeLines;

                                                //解析打车信息
                                                String taxiStr = content.optString("taxis");
                                                ArrayList taxiList = null;
                                                // A missing or empty taxis value leaves taxiInfos
                                                // null, while the routes are still stored and the
                                                // result counts as a success.
                                                if ((taxiStr != null) && (taxiStr.length() > 0)) {
                                                    taxiList = new ArrayList();
                                                    try {
                                                        JSONArray taxiArray = new JSONArray(taxiStr);
                                                        for (int i = 0; i < taxiArray.length(); i++) {
                                                            // getJSONObject throws JSONException for an entry
                                                            // that is not an object, and the catch below turns
                                                            // that into a null taxi list.
                                                            JSONObject taxiObj = taxiArray.getJSONObject(i);
                                                            if (taxiObj != null) {
                                                                ParcelPoint taxiInfo = new ParcelPoint();
                                                                String totalPrice = taxiObj.optString("total_price");
                                                                // total_price is read as text and parsed as a float.
                                                                // An empty or missing value becomes 0, so a missing
                                                                // price cannot be told apart from a zero price.
                                                                if ((totalPrice != null) && (!totalPrice.equals(""))) {
                                                                    taxiInfo.totalPrice = Float.parseFloat(totalPrice);
                                                                } else {
                                                                    taxiInfo.totalPrice = 0.0F;
                                                                }
                                                                taxiList.add(taxiInfo);
                                                            }
                                                        }
                                                    } catch (JSONException e) {
                                                        // A malformed taxis value discards every taxi entry,
                                                        // including ones already parsed. The route lines
                                                        // stay stored and parsing still ends on the success
                                                        // path.
                                                        Logger.debugEnable();
                                                        taxiList = null;
                                                    }
                                                }
                                                drivingResult.taxiInfos = taxiList;
                                                // This is the only success exit of the driving route
                                                // path. Here error keeps whatever value the new
                                                // DrivingResult already had, since this method does
                                                // not set it.
                                                break parseDriving;
                                            }
                                        }
                                    }
                                }
                            }
                            drivingResult.error = 2;
                        }
                    }
                } else {
                    // A candidate response takes precedence over driving data. The result carries
                    // trafficInfo with error 4, and nothing else is parsed.
                    drivingResult.trafficRouteInfo = trafficInfo;
                    // Driving data in the same response is ignored when candidates are present.
                    drivingResult.error = 4;
                }

                break;
            }
            // Ordinal 12 builds walking results into a TransitCollection, following the same
            // stages as driving: SDK errors, then the status check, then the route fields.
            case 12: {
                TransitCollection walkResult = new TransitCollection();
                localResult = walkResult;

                if (!hasTrafficData) {
                    if ((result == null) || (result.equals(""))) {
                        //解析失败
                        walkResult.error = 2;
                    } else {
                        // Same layout as the driving block: successful paths break out, and
                        // falling off the end gives error 2. A missing "walk", "option" or
                        // "routes" ends there.
                        parseWalking:
                        {
                            try {
                                JSONObject jsonObj = new JSONObject(result);
                                if (jsonObj.has("SDK_InnerError")) {
                                    JSONObject errInfo = jsonObj.optJSONObject("SDK_InnerError");
                                    if (errInfo.has("PermissionCheckError")) {
                                        //权限校验失败
                                        walkResult.error = 9;
                                        break parseWalking;
                                    }
                                    if (errInfo.has("httpStateError")) {
                                        String curStHttpError = errInfo.optString("httpStateError");
                                        if (curStHttpError.equals("NETWORK_ERROR")) {
                                            walkResult.error = 11;
                                        } else if (curStHttpError.equals("REQUEST_ERROR")) {
                                            walkResult.error = 22;
                                        } else {
                                            //其他http状态错误
                                            walkResult.error = 20;
                                        }
                                        break parseWalking;
                                    }
                                }
                            } catch (Exception e) {
                                walkResult.error = 2;
                                break parseWalking;
                            }
                            // The same status check as for driving, also run only after the SDK
                            // errors have been examined.
                            if (RequestInterceptor.parseStatusError(result, walkResult)) {
                                break parseWalking;
                            }
                            JSONObject jsonObj;
                            try {
                                jsonObj = new JSONObject(result);
                            } catch (JSONException e) {
                                walkResult.error = 2;
                                break parseWalking;
                            }

                            //解析打车信息
                            if (jsonObj.has("taxi")) {
                                String taxiStr = jsonObj.optString("taxi");
                                ParcelPoint taxiInfo = null;
                                // An empty or malformed taxi value stores null in taxiInfo, so the
                                // presence of the taxi key alone does not guarantee taxi data.
                                if ((taxiStr != null) && (taxiStr.length() != 0)) {
                                    JSONObject taxiObj = null;
                                    try {
                                        taxiObj = new JSONObject(taxiStr);
                                    } catch (JSONException e) {
                                        //格式错误时不返回打车信息
                                    }
                                    if (taxiObj != null) {
                                        taxiInfo = new ParcelPoint();
                                        taxiInfo.remark = taxiObj.optString("remark");
                                        taxiInfo.distance = taxiObj.optInt("distance");
                                        taxiInfo.duration = taxiObj.optInt("duration");
                                        // optDouble gives NaN for a missing key, so a missing
                                        // total_price, start_price or km_price leaves NaN in the
                                        // float field rather than 0.
                                        taxiInfo.totalPrice = (float) taxiObj.optDouble("total_price");
                                        taxiInfo.startPrice = (float) taxiObj.optDouble("start_price");
                                        taxiInfo.perKmPrice = (float) taxiObj.optDouble("km_price");
                                    }
                                }
                                walkResult.taxiInfo = taxiInfo;
                            }

                            JSONObject resJson = jsonObj.optJSONObject("result");
                            if (resJson != null) {
                                int errorCode = resJson.optInt("error");
                                if (errorCode != 0) {
                                    // As for driving, a server error of 4 is reported as error 7.
                                    if (errorCode == 4) {
                                        walkResult.error = 7;
                                        break parseWalking;
                                    }
                                } else {
                                    // Walking data sits under walk. Here routes is read directly
                                    // from walk, with option beside it, and no content object is
                                    // used.
                                    JSONObject walkObj = jsonObj.optJSONObject("walk");
                                    if (walkObj != null) {
                                        JSONArray routeArray = walkObj.optJSONArray("routes");
                                        JSONObject rpcOption = walkObj.optJSONObject("option");
                                        // Unlike driving, routes is required before any node is
                                        // parsed. A missing routes or option falls off the block
                                        // to error 2.
                                        if ((rpcOption != null) && (routeArray != null)) {
                                            LocationPoint startNode =
                                                    WalkRouteResultParser.parseNode(rpcOption.optJSONObject("start"));
                                            // The last entry of "end" is the destination. Unlike
                                            // the driving branch, null entries are still passed to
                                            // parseNode.
                                            JSONArray endArray = rpcOption.optJSONArray("end");
                                            LocationPoint endNode = null;
                                            if (endArray != null) {
                                                int endCount = endArray.length();
                                                List wayNodes = null;
                                                for (int i = 0; i < endCount; i++) {
                                                    // WalkRouteResultParser.parseNode is used for
                                                    // walking nodes, and a null entry of end is passed
                                                    // into it as null.
                                                    LocationPoint node = WalkRouteResultParser.parseNode(endArray.optJSONObject(i));
                                                    //最后一个为终点，其余为途经点
                                                    if (i == endCount - 1) {
                                                        endNode = node;
                                                        break;
                                                    }
                                                    if (wayNodes == null) {
                                                        wayNodes = new ArrayList();
                                                    }
                                                    wayNodes.add(node);
                                                }
                                            }

                                            // Each leg becomes its own WalkRoute in routeLines,
                                            // flattened across all routes, and every one gets the
                                            // same start and end node.
                                            ArrayList routeLines = new ArrayList();
                                            for (int i = 0; i < routeArray.length(); i++) {
                                                JSONObject routeObj = routeArray.optJSONObject(i);
                                                if (routeObj != null) {
                                                    JSONArray legArray = routeObj.optJSONArray("legs");
                                                    // A route with missing or empty legs is skipped and
                                                    // parsing continues, unlike driving, where a route
                                                    // without legs abandons all routes.
                                                    if ((legArray != null) && (legArray.length() > 0)) {
                                                        for (int j = 0; j < legArray.length(); j++) {
                                                            JSONObject legObj = legArray.optJSONObject(j);
                                                            if (legObj != null) {
                                                                ParcelSegment walkLine = new WalkRoute();
                                                                walkLine.starting = startNode;
                                                                walkLine.terminal = endNode;
                                                                // Distance and duration are taken from each leg as
                                                                // is, with no summing, because every leg is its own
                                                                // WalkRoute.
                                                                walkLine.distance = legObj.optInt("distance");
                                                                walkLine.duration = legObj.optInt("duration");
                                                                // Walking steps belong to the leg itself, so no
                                                                // stepis index mapping or shared step list is
                                                                // needed.
                                                                JSONArray stepArray = legObj.optJSONArray("steps");
                                                                ArrayList walkSteps = null;
                                                                int stepCount;
                                                                if ((stepArray != null) && ((stepCount = stepArray.length()) > 0)) {
                                                                    walkSteps = new ArrayList();
                                                                    for (int k = 0; k < stepCount; k++) {
                                                                        JSONObject stepObj = stepArray.optJSONObject(k);
                                                                        if (stepObj != null) {
                                                                            WalkStep step = new WalkStep();
                                                                            // Direction uses the same factor of 30 as driving,
                                                                            // so a direction of 2 becomes 60.
                                                                            step.direction = stepObj.optInt("direction") * 30;
                                                                            step.distance = stepObj.optInt("distance");
                                                                            step.duration = stepObj.optInt("duration");
                                                                            // Entrance and exit come from the encoded
                                                                            // start_location and end_location strings decoded by
                                                                            // CoordUtil.decodeLocation, not from path points.
                                                                            LatLng startLocation = CoordUtil.decodeLocation(stepObj.optString("start_location"));
                                                                            LocationPoint entrance = new LocationPoint();
                                                                            entrance.location = startLocation;
                                                                            step.entrance = entrance;
                                                                            LatLng endLocation = CoordUtil.decodeLocation(stepObj.optString("end_location"));
                                                                            LocationPoint exit = new LocationPoint();
                                                                            exit.location = endLocation;
                                                                            step.exit = exit;
                                                                            String instructions = stepObj.optString("instructions");
                                                                            // Only single lowercase-letter tags such as <b> and
                                                                            // </b> are removed. Strings shorter than 4
                                                                            // characters are left as they are, and no other
                                                                            // characters are stripped.
                                                                            if ((instructions != null) && (instructions.length() >= 4)) {
                                                                                //去掉标签
                                                                                instructions = instructions.replaceAll("</?[a-z]>", "");
                                                                            }
                                                                            step.instructions = instructions;
                                                                            step.startInstructions = stepObj.optString("start_instructions");
                                                                            step.endInstructions = stepObj.optString("end_instructions");
                                                                            // path is stored as the raw string and is not
                                                                            // decoded into points here, unlike the spath
                                                                            // handling for driving.
                                                                            step.path = stepObj.optString("path");
                                                                            walkSteps.add(step);
                                                                        }
                                                                    }
                                                                }
                                                                walkLine.steps = walkSteps;
                                                                routeLines.add(walkLine);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // routeLines is stored even when it holds no legs,
                                            // which still counts as success rather than error 2.
                                            walkResult.routeLines = routeLines;
                                            break parseWalking;
                                        }
                                    }
                                }
                            }
                            walkResult.error = 2;
                        }
                    }
                } else {
                    // A candidate response also takes precedence for walking: trafficInfo with
                    // error 4, and nothing else parsed.
                    walkResult.trafficRouteInfo = trafficInfo;
                    // The walking data in such a response is not examined.
                    walkResult.error = 4;
                }
                break;
            }
            default:
                // Ordinals other than 9, 10 and 12 return null. The candidate state written to the
                // public fields above still remains on the instance.
                localResult = null;
        }

        // For ordinals 9, 10 and 12 the returned object is new on every call, while trafficInfo
        // inside it is the same object held in the field.
        return localResult;
    }

    /**
     * Does nothing, and being final it cannot be overridden by subclasses.
     */
    @Override
    public final void deliverResult(ParsedResult result, Object listener) {
    }
}
