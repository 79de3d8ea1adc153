/*
 * Declares the client's HTTP endpoints as a Retrofit service interface, one abstract method per
 * server call. Every method returns an RxJava 2 Flowable of Result, so callers subscribe to run
 * the request and read the payload from the Result wrapper. All paths point at the same script,
 * api.3.0.php, and all but getKey put the route after a '?', so Retrofit appends the annotated
 * @Query values to that existing query string with '&'. Calls that send files use @Multipart with
 * @Part or @PartMap bodies, while the remaining arguments still travel as URL query parameters.
 */
package net.galsavo.emperor.api;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import net.galsavo.emperor.entities.Analyst;
import net.galsavo.emperor.entities.CashDetail;
import net.galsavo.emperor.entities.CircleContent;
import net.galsavo.emperor.entities.CircleDetail;
import net.galsavo.emperor.entities.CircleLikes;
import net.galsavo.emperor.entities.Coconut;
import net.galsavo.emperor.entities.Comment;
import net.galsavo.emperor.entities.CommentDetail;
import net.galsavo.emperor.entities.Expert;
import net.galsavo.emperor.entities.ExpertRecommend;
import net.galsavo.emperor.entities.Game;
import net.galsavo.emperor.entities.Match;
import net.galsavo.emperor.entities.MatchAnalysis;
import net.galsavo.emperor.entities.MatchIntegral;
import net.galsavo.emperor.entities.MatchList;
import net.galsavo.emperor.entities.MatchQuiz;
import net.galsavo.emperor.entities.MatchSituation;
import net.galsavo.emperor.entities.MatchTab;
import net.galsavo.emperor.entities.Message;
import net.galsavo.emperor.entities.MyOrder;
import net.galsavo.emperor.entities.MyPublish;
import net.galsavo.emperor.entities.News;
import net.galsavo.emperor.entities.NewsDetail;
import net.galsavo.emperor.entities.Notice;
import net.galsavo.emperor.entities.OrderCart;
import net.galsavo.emperor.entities.OrderInfo;
import net.galsavo.emperor.entities.QuizOrder;
import net.galsavo.emperor.entities.RankRate;
import net.galsavo.emperor.entities.Recommend;
import net.galsavo.emperor.entities.Result;
import net.galsavo.emperor.entities.RewardList;
import net.galsavo.emperor.entities.Rows;
import net.galsavo.emperor.entities.Rows2;
import net.galsavo.emperor.entities.SearchResult;
import net.galsavo.emperor.entities.SupportCount;
import net.galsavo.emperor.entities.Tab;
import net.galsavo.emperor.entities.TeamData;
import net.galsavo.emperor.entities.TeamDetail;
import net.galsavo.emperor.entities.TeamInfo;
import net.galsavo.emperor.entities.TeamRank;
import net.galsavo.emperor.entities.TeamSchedule;
import net.galsavo.emperor.entities.UpdateBean;
import net.galsavo.emperor.entities.User;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface EmperorApi {

    //获取key值
    @GET("api.3.0.php")
    Flowable<Result<String>> getKey();

    //调用接口检测
    @GET("api.3.0.php?/index/dcheck/")
    Flowable<Result<String>> checkPlatform(@Query("platform") String platform);

    //检测客户端是否需要升级
    @GET("api.3.0.php?/index/dlive")
    Flowable<Result<UpdateBean>> checkUpdate();

    //获取验证码
    @POST("api.3.0.php?/member/captcha")
    Flowable<Result<String>> getCode(@Query("phonenumber") String phoneNumber);

    //登录注册
    @POST("api.3.0.php?/member/register/")
    Flowable<Result<User>> signInOrUp(@Query("phone") String phone, @Query("code") String Code,
                                      @Query("dense") String dense, @Query("invitationcode") String inviteCode);

    //获取用户信息
    @POST("api.3.0.php?/member/info/")
    Flowable<Result<User>> getUserInfo(@Query("uid") String uid, @Query("only") String only);

    //头像上传
    @Multipart
    @POST("api.3.0.php?/member/edit/")
    Flowable<Result<String>> uploadAvatar(@Part MultipartBody.Part multipartBody);

    //用户信息编辑
    @POST("api.3.0.php?/member/edit/")
    Flowable<Result<String>> updateUserInfo(@Query("uname") String name, @Query("qq") String qq,
                                            @Query("weixin") String wx, @Query("sex") Integer sex,
                                            @Query("monolog") String desc, @Query("invitationcode") String inviteCode);

    //获取赛程
    @GET("api.3.0.php?/match/schedule/")
    Flowable<Result<TeamSchedule>> getMatchSchedule(@Query("mid") String mid,
                                                    @Query("match_id") String matchID,
                                                    @Query("schedule_id") String scheduleID);

    //获取团队数据信息
    @GET("api.3.0.php?/team/data/")
    Flowable<Result<TeamDetail>> getTeamDetail(@Query("tid") String teamID);

    //赛事积分榜
    @GET("api.3.0.php?/match/ranking/")
    Flowable<Result<List<MatchIntegral>>> getMatchIntegral(@Query("mid") String teamID, @Query("match_id") String matchID);

    //反馈问题, 无图片
    @POST("api.3.0.php?/member/proposal/")
    Flowable<Result<String>> feedbackOnlyText(@Query("content") String content,
                                              @Query("contact") String contact);

    //头部广告
    @GET("api.3.0.php?/index/head_map2/")
    Flowable<Result<List<Recommend>>> getBanners();

    //关注/取消关注线索
    @GET("api.3.0.php?/arc/attention/")
    Flowable<Result<String>> follow(@Query("uid") String uid, @Query("type") String isFollow);

    //关注/取消关注用户
    @GET("api.3.0.php?/member/attention/")
    Flowable<Result<String>> followUser(@Query("uid2") String uid);

    //获取线索列表
    @GET("api.3.0.php?/arc/pushlist/")
    Flowable<Result<Rows<News>>> getNews(@Query("gid") String gameID, @Query("mid") String matchID,
                                         @Query("tid") String teamID, @Query("info") String info,
                                         @Query("page") int page, @Query("news") String news, @Query("attention") String attention);

    //获取推广专家
    @GET("api.3.0.php?/arc/promotion/")
    Flowable<Result<Analyst>> getAnalyst(@Query("uid") String uid);

    //反馈问题
    @Multipart
    @POST("api.3.0.php?/member/proposal/")
    Flowable<Result<String>> feedback(@Query("content") String content, @Query("contact") String contact,
                                      @PartMap Map<String, RequestBody> files);

    //线索操作
    @GET("api.3.0.php?/member/collectionpoints/")
    Flowable<Result<String>> newsAction(@Query("aid") String newsID, @Query("type") int type);

    //获取专家文章
    @GET("api.3.0.php?/arc/push/")
    Flowable<Result<NewsDetail>> getNewsDetail(@Query("aid") String newsID);

    //删除收藏
    @POST("api.3.0.php?/member/delcollection/")
    Flowable<Result<String>> deleteCollection(@Query("id[]") List<String> list, @Query("type") int type);

    //获取文章类型
    @GET("api.3.0.php?/match/types/")
    Flowable<Result<List<MatchTab>>> getMatchTab();

    //获取游戏分类列表
    @GET("api.3.0.php?/arc/gamelist/")
    Flowable<Result<List<Game>>> getGames();

    //获取收藏列表
    @GET("api.3.0.php?/member/mycollection/")
    Flowable<Result<List<News>>> getMyCollection(@Query("page") String page, @Query("type") int type);

    //点赞/取消点赞圈子
    @POST("api.3.0.php?/circle/like/")
    Flowable<Result<CircleLikes>> likeCircle(@Query("cid") String postID, @Query("type") int type);

    //获取圈子文章
    @GET("api.3.0.php?/circle/circle/")
    Flowable<Result<CircleDetail>> getCircleDetail(@Query("cid") String postID);

    //发表圈子文章
    @Multipart
    @POST("api.3.0.php?/circle/edit/")
    Flowable<Result<String>> editCircleWithImages(@Query("@[]") List<String> categories,
                                                  @Query("title") String title,
                                                  @Query("content") String content,
                                                  @PartMap Map<String, RequestBody> files);

    //发表圈子文章, 无图片
    @POST("api.3.0.php?/circle/edit/")
    Flowable<Result<String>> editCircleWithText(@Query("@[]") List<String> categories,
                                                @Query("title") String title,
                                                @Query("content") String content);

    //获取我的消息列表
    @GET("api.3.0.php?/member/messagelist/")
    Flowable<Result<Rows<Notice>>> getMyNotice(@Query("type1") int type, @Query("page") int page);

    //获取圈子收藏列表
    @GET("api.3.0.php?/member/mycollection/")
    Flowable<Result<List<CircleContent>>> getCircleCollection(@Query("page") String page, @Query("type") int type);

    //获取圈子文章列表
    @GET("api.3.0.php?/circle/list/")
    Flowable<Result<Rows<CircleContent>>> getCircleList(@Query("sort") int order, @Query("page") int time);

    //获取专家历史方案
    @GET("api.3.0.php?/expert/pushlist/")
    Flowable<Result<Rows<News>>> getFeaturedList(@Query("gid") String gameID, @Query("mid") String matchID,
                                                 @Query("attention") Integer isFollow, @Query("page") int page);

    //专家方案热推
    @GET("api.3.0.php?/expert/headmap/")
    Flowable<Result<ExpertRecommend>> getExpertRecommend();

    //获取专家方案详情
    @GET("api.3.0.php?/expert/push/")
    Flowable<Result<NewsDetail>> getExpertOrderDetail(@Query("aid") String newsID);

    //获取团队资料
    @GET("api.3.0.php?/team/")
    Flowable<Result<TeamInfo>> getTeamInfo(@Query("tid") String teamID);

    //获取比赛资料
    @GET("api.3.0.php?/match/data/")
    Flowable<Result<MatchAnalysis>> getMatchAnalysis(@Query("cid") String matchID);

    //获取赔率列表
    @GET("api.3.0.php?/index/within/")
    Flowable<Result<List<MatchQuiz>>> getMatchQuiz(@Query("id") String matchID);

    //获取近期走势
    @GET("api.3.0.php?/team/combatmatch/")
    Flowable<Result<List<Match>>> getTeamTrend(@Query("id") String teamID, @Query("aid") String matchID,
                                               @Query("atime") String time, @Query("direction") Integer direction);

    //获取比赛赔率列表的历史数据
    @GET("api.3.0.php?/index/history/")
    Flowable<Result<MatchQuiz>> getMatchQuizHistory(@Query("id") String matchID);

    //获取赛事列表
    @GET("api.3.0.php?/index/mlist/")
    Flowable<Result<MatchList>> getMatches(@Query("direction") Integer isDirection, @Query("time") String time,
                                           @Query("aid") String matchID, @Query("gid") String gameID);

    //获取近期实力
    @GET("api.3.0.php?/team/combatdata/")
    Flowable<Result<TeamData>> getTeamData(@Query("id") String teamID);

    //获取比赛详情(比赛信息模块)
    @GET("api.3.0.php?/match/details")
    Flowable<Result<Match>> getMatchDetail(@Query("cid") String matchID);

    //获取比赛数据(比赛变化模块)
    @GET("api.3.0.php?/match/outs/")
    Flowable<Result<MatchSituation>> getMatchSituation(@Query("cid") String matchID);

    //推荐屠龙刀
    @GET("api.3.0.php?/arc/pkpush")
    Flowable<Result<List<News>>> getFirstPlayKiller(@Query("gid") String gameID);

    //屠龙刀点击量
    @GET("api.3.0.php?/arc/pkcli")
    Flowable<Result<String>> playerKillerClick(@Query("id") String matchID);

    //获取赛事类型
    @GET("api.3.0.php?/match/matchs/")
    Flowable<Result<List<Tab>>> getMatchType(@Query("id") String matchID);

    //投诉
    @POST("api.3.0.php?/comment/report/")
    Flowable<Result<String>> report(@Query("cid") String commentID);

    //点赞
    @POST("api.3.0.php?/comment/like/")
    Flowable<Result<String>> like(@Query("cid") String commentID, @Query("type") int type);

    //发表评论, 无文件
    @POST("api.3.0.php?/comment/edit/")
    Flowable<Result<String>> editCommentOnlyText(@Query("aid") String newsID, @Query("pid") String commentID,
                                                 @Query("type") int type, @Query("content") String content);

    //发表评论
    @Multipart
    @POST("api.3.0.php?/comment/edit/")
    Flowable<Result<String>> editCommentWithFile(@Query("aid") String newsID, @Query("pid") String commentID,
                                                 @Query("type") int type, @Query("content") String content,
                                                 @PartMap Map<String, RequestBody> files);

    //评论详情
    @GET("api.3.0.php?/comment/commdeta/")
    Flowable<Result<CommentDetail>> getCommentDetail(@Query("id") String commentID, @Query("type") int type);

    //评论列表
    @GET("api.3.0.php?/comment/list/")
    Flowable<Result<Rows<Comment>>> getCommentList(@Query("aid") String newsID, @Query("page") int page, @Query("type") int order);

    //获取专家方案的数据
    @GET("api.3.0.php?/expert/list/")
    Flowable<Result<Rows<Expert>>> getExpertList(@Query("page") int page, @Query("hot") Integer isHot,
                                                 @Query("attention") Integer isAttention);

    //获取单个赛事的数据
    @GET("api.3.0.php?/match/teamlist/")
    Flowable<Result<TeamRank>> getMatchRank(@Query("mid") String teamID, @Query("match_id") String matchID,
                                            @Query("type") String type);

    //获取排名和热推频率
    @GET("api.3.0.php?/team/sort/")
    Flowable<Result<RankRate>> getRankRate(@Query("mid") String matchID);

    //获取聊天室比赛列表
    @GET("api.3.0.php?/socket/match/")
    Flowable<Result<Rows2<Match>>> getChatMatch();

    //支持球队
    @GET("api.3.0.php?/socket/team_support/")
    Flowable<Result<SupportCount>> supportTeam(@Query("mid") String matchID, @Query("tid") String teamID);

    //充值
    @GET("api.3.0.php?/alipay/apppay/")
    Flowable<Result<String>> requestAliPay(@Query("amount") String amount);

    //获取商品详情
    @GET("api.3.0.php?/order/goods/")
    Flowable<Result<List<QuizOrder>>> getGoodsDetail(@Query("id") String goodsID);

    //订单信息
    @GET("api.3.0.php?/order/myprder/")
    Flowable<Result<List<MyOrder>>> getMyOrder(@Query("page") String page);

    //流水中心
    @GET("api.3.0.php?/member/flowingwater/")
    Flowable<Result<List<CashDetail>>> getCashDetail(@Query("type") int type, @Query("page") String page);

    //我的消息列表
    @GET("api.3.0.php?/member/mymessagelist/")
    Flowable<Result<List<Message>>> getMyMessage(@Query("page") String page, @Query("page_time") String pageTime);

    //查看消息详情
    @GET("api.3.0.php?/member/mymessage/")
    Flowable<Result<Message>> getMyMessageDetail(@Query("message_id") String messageId);

    //粉丝列表
    @GET("api.3.0.php?/member/listfan/")
    Flowable<Result<Rows<User>>> getFans(@Query("uid") String uid, @Query("page") int page);

    //关注列表
    @GET("api.3.0.php?/member/listatt/")
    Flowable<Result<Rows<User>>> getFollowed(@Query("uid") String uid, @Query("page") int page);

    //查询邀请码
    @GET("api.3.0.php?/member/member_code/")
    Flowable<Result<String>> getInviteCode();

    //查询我的邀请奖励的列表
    @GET("api.3.0.php?/extend/link/")
    Flowable<Result<RewardList>> getInviteReward(@Query("page") int page, @Query("pagesize") int pageSize);

    /**
     * Searches by keyword with paging; both values go in the query string, and because page is a
     * primitive int it is always present, so the first page must be passed explicitly rather than
     * by leaving it out. The keyword is URL-encoded by Retrofit, so spaces or non-ASCII text need
     * no escaping by the caller, and a null keyword drops the parameter entirely instead of
     * sending an empty one.
     */
    @GET("api.3.0.php?/member/so2/")
    Flowable<Result<SearchResult>> searchUser(@Query("keyword") String keyword, @Query("page") int page);

    /**
     * Requests a payment order for the given amount, sent as a String so the caller controls its
     * exact formatting, for example "10.00" rather than a float's own rendering. Unlike
     * requestAliPay, which yields a plain String, this call returns a structured OrderInfo, so the
     * two payment paths cannot share one result handler.
     */
    @GET("api.3.0.php?/weixin/apppay/")
    Flowable<Result<OrderInfo>> requestWXPay(@Query("amount") String amount);

    @POST("api.3.0.php?/order/cart/")
    Flowable<Result<OrderCart>> submitCart(@QueryMap Map<String, String> map);

    /**
     * Sends the description text as a query parameter even though the method is a POST, so the
     * whole text ends up URL-encoded in the request line; long descriptions therefore enlarge the
     * URL rather than a request body, and any length limit on URLs applies to them.
     */
    @POST("api.3.0.php?/index/addnotice/")
    Flowable<Result<String>> addNotice(@Query("description") String description);

    /**
     * Converts the given quantity, passed as a String and forwarded unchanged, and returns a
     * Coconut describing the result. No numeric check happens on the client side at this point, so
     * a value such as "abc" or "-5" reaches the server as written and must be handled from the
     * returned Result.
     */
    @GET("api.3.0.php?/cocogc/convert/")
    Flowable<Result<Coconut>> exchange(@Query("number") String number);

    /**
     * Takes no arguments and returns the target as a bare String inside Result, so the caller
     * receives an address to open rather than structured data; the route sits next to convert
     * under the same cocogc group.
     */
    @GET("api.3.0.php?/cocogc/jump/")
    Flowable<Result<String>> getCoconutAddress();

    /**
     * Pages through publications for a user; the argument order is page first and uid second, the
     * reverse of getFans and getFollowed, so swapping arguments at a call site compiles but sends
     * the wrong values because both bind by position to different query names.
     */
    @GET("api.3.0.php?/member/publish/")
    Flowable<Result<Rows<MyPublish>>> getMyPublish(@Query("page") int page, @Query("uid") String uid);

    /**
     * Uses the same Rows<Comment> payload shape as getCommentList, so the same list parsing can
     * serve both, but it is keyed by uid and page instead of an article id, and like getMyPublish
     * it takes page before uid.
     */
    @GET("api.3.0.php?/member/commlist/")
    Flowable<Result<Rows<Comment>>> getMyReply(@Query("page") int page, @Query("uid") String uid);

    /**
     * Returns a single News item wrapped directly in Result, not a Rows page as getNews does, so
     * callers must not treat the payload as a list; the id is passed as a String and is omitted
     * from the URL if null.
     */
    @GET("api.3.0.php?/arc/cgactivities/")
    Flowable<Result<News>> getEventDetail(@Query("id") String id);

}
