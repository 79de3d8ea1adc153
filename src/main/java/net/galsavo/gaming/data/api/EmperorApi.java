/*
 * Declares for Retrofit the HTTP calls the app makes to one PHP entry point, api.3.0.php. Apart
 * from getKey, which calls the bare script, each route travels as the first query-string segment
 * (such as ?/group/groupedit), and the arguments follow as further query parameters. Retrofit
 * builds an implementation from these annotations, and each method yields a Flowable that emits
 * one parsed Result holding the payload type named in its generic argument. Calls that upload
 * images or files are multipart: the file goes in body parts while the other fields stay in the
 * query string. Several routes have two methods, one with parts and one text-only, so callers
 * choose by whether a file is attached.
 */
package net.galsavo.gaming.data.api;

import java.util.List;
import java.util.Map;

import net.galsavo.gaming.data.entities.Analyst;
import net.galsavo.gaming.data.entities.CashDetail;
import net.galsavo.gaming.data.entities.ChatGroupList;
import net.galsavo.gaming.data.entities.ChatMsg;
import net.galsavo.gaming.data.entities.CircleContent;
import net.galsavo.gaming.data.entities.CircleDetail;
import net.galsavo.gaming.data.entities.CircleLikes;
import net.galsavo.gaming.data.entities.Coconut;
import net.galsavo.gaming.data.entities.Comment;
import net.galsavo.gaming.data.entities.CommentDetail;
import net.galsavo.gaming.data.entities.Expert;
import net.galsavo.gaming.data.entities.ExpertRecommend;
import net.galsavo.gaming.data.entities.ExponentRows;
import net.galsavo.gaming.data.entities.Game;
import net.galsavo.gaming.data.entities.Group;
import net.galsavo.gaming.data.entities.GroupApply;
import net.galsavo.gaming.data.entities.GroupInfo;
import net.galsavo.gaming.data.entities.Match;
import net.galsavo.gaming.data.entities.MatchAnalysis;
import net.galsavo.gaming.data.entities.MatchIntegral;
import net.galsavo.gaming.data.entities.MatchList;
import net.galsavo.gaming.data.entities.MatchQuiz;
import net.galsavo.gaming.data.entities.MatchSituation;
import net.galsavo.gaming.data.entities.MatchTab;
import net.galsavo.gaming.data.entities.Message;
import net.galsavo.gaming.data.entities.MyOrder;
import net.galsavo.gaming.data.entities.MyPublish;
import net.galsavo.gaming.data.entities.News;
import net.galsavo.gaming.data.entities.NewsDetail;
import net.galsavo.gaming.data.entities.Notice;
import net.galsavo.gaming.data.entities.OrderCart;
import net.galsavo.gaming.data.entities.OrderInfo;
import net.galsavo.gaming.data.entities.PrivateMsg;
import net.galsavo.gaming.data.entities.QuizOrder;
import net.galsavo.gaming.data.entities.RankRate;
import net.galsavo.gaming.data.entities.Recommend;
import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.RewardList;
import net.galsavo.gaming.data.entities.Rows;
import net.galsavo.gaming.data.entities.Rows2;
import net.galsavo.gaming.data.entities.SearchResult;
import net.galsavo.gaming.data.entities.SupportCount;
import net.galsavo.gaming.data.entities.Tab;
import net.galsavo.gaming.data.entities.TeamData;
import net.galsavo.gaming.data.entities.TeamDetail;
import net.galsavo.gaming.data.entities.TeamInfo;
import net.galsavo.gaming.data.entities.TeamRank;
import net.galsavo.gaming.data.entities.TeamSchedule;
import net.galsavo.gaming.data.entities.UpdateBean;
import net.galsavo.gaming.data.entities.User;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Arguments typed as boxed Integer or String may be null, and Retrofit then leaves that key out of
 * the URL; primitive int arguments are always sent. For example, getExpertList(1, null, 1)
 * requests ?/expert/list/&page=1&attention=1, with no hot key. POST methods without parts carry
 * every argument in the query string and send an empty body. Each returned Flowable sends nothing
 * until subscribed, and each new subscription issues a fresh request. List arguments keyed id[] or
 * @[] repeat the key once per element, and an empty list adds nothing. The map given to submitCart
 * becomes query pairs, and Retrofit rejects it if it holds a null key or value.
 */
public interface EmperorApi {

    /**
     * 获取 key
     */
    @GET("api.3.0.php")
    Flowable<Result<String>> getKey();

    /**
     * 上传文件
     *
     * @param cover 封面图
     */
    @Multipart
    @POST("api.3.0.php?/group/groupedit")
    Flowable<Result<String>> updateGroup(@Query("gid") String gid, @Part MultipartBody.Part cover);

    /**
     * 修改社群资料
     */
    @POST("api.3.0.php?/group/groupedit")
    Flowable<Result<String>> updateGroup(@Query("gid") String gid, @Query("gname") String gname,
                                    @Query("introduce") String intro, @Query("notice") String notice);

    /**
     * 群聊说一说
     */
    @POST("api.3.0.php?/group/member_news/")
    Flowable<Result<String>> sendMessage(@Query("gid") String gid,
                                    @Query("aid") String aid,
                                    @Query("content") String content,
                                    @Query("type1") int type,
                                    @Query("port") String time);

    /**
     * 发图片聊天
     */
    @Multipart
    @POST("api.3.0.php?/group/member_news/")
    Flowable<Result<String>> sendImgMessage(@Query("gid") String gid,
                                       @Query("type1") int type,
                                       @Query("port") String time,
                                       @Part MultipartBody.Part part);

    /**
     * 聊天
     */
    @Multipart
    @POST("api.3.0.php?/socket/upimgs2/")
    Flowable<Result<String>> chatWithImg(@Query("mid") String mid, @Part MultipartBody.Part part);

    /**
     * 新闻动态
     */
    @GET("api.3.0.php?/arc/pushlist/")
    Flowable<Result<Rows<News>>> getNews(@Query("gid") String gid, //群组id
                                    @Query("mid") String mid, //赛事ID
                                    @Query("tid") String tid, //球队ID
                                    @Query("info") String info, //资讯ID
                                    @Query("page") int page,
                                    @Query("news") String news,
                                    @Query("attention") String attention);

    /**
     * 新闻详情
     */
    @GET("api.3.0.php?/arc/push/")
    Flowable<Result<NewsDetail>> getNewsDetail(@Query("aid") String aid);

    /**
     * Reads group/pushlist for one group and one page. The reply parses into the same Rows<News>
     * shape that getNews and getFeaturedList return, so one list handler can serve all three
     * results. The page argument is a primitive int, so it is always sent, starting from whatever
     * number the caller supplies. A null gid is dropped from the URL, which leaves only page after
     * the route. As with the other GET calls here, the request has no body, and nothing is sent
     * until the Flowable is subscribed.
     */
    @GET("api.3.0.php?/group/pushlist/")
    Flowable<Result<Rows<News>>> getGroupOrder(@Query("gid") String gid, @Query("page") int page);

    /**
     * Uses GET to reach member/collectionpoints, which sits in the same member/ module as
     * mycollection and delcollection, the routes behind the collection list and removal methods.
     * The Java parameter is named id, but it is sent under the key aid, the same key getNewsDetail
     * uses. The type argument is a primitive int, so it is always present, and its values are
     * interpreted only by the server. The reply gives the caller nothing beyond the String inside
     * Result, so any change to counts or state must be read back through another call.
     */
    @GET("api.3.0.php?/member/collectionpoints/")
    Flowable<Result<String>> newsAction(@Query("aid") String id, @Query("type") int type);

    /**
     * 获取赛事信息
     */
    @GET("api.3.0.php?/match/match_contrast")
    Flowable<Result<MatchList>> getMatches(@Query("gid") String gid);

    /**
     * 获取赛事信息
     */
    @GET("api.3.0.php?/index/mlist/")
    Flowable<Result<MatchList>> getMatches(@Query("direction") Integer direction,
                                      @Query("time") String time,
                                      @Query("aid") String aid,
                                      @Query("gid") String gid); //游戏ID

    /**
     * 获取游戏
     */
    @GET("api.3.0.php?/arc/gamelist/")
    Flowable<Result<List<Game>>> getGames();

    /**
     * 兑换
     */
    @GET("api.3.0.php?/cocogc/convert/")
    Flowable<Result<Coconut>> exchange(@Query("number") String coconut);

    /**
     * 获取跳转地址
     */
    @GET("api.3.0.php?/cocogc/jump/")
    Flowable<Result<String>> getCoconutAddress();

    /**
     * 红人列表
     */
    @GET("api.3.0.php?/expert/list/")
    Flowable<Result<Rows<Expert>>> getExpertList(@Query("page") int page,
                                            @Query("hot") Integer hot,
                                            @Query("attention") Integer attention);

    /**
     * 红人推荐轮播图
     */
    @GET("api.3.0.php?/expert/headmap/")
    Flowable<Result<ExpertRecommend>> getExpertRecommend();

    /**
     * 红人发布的情报
     */
    @GET("api.3.0.php?/expert/push/")
    Flowable<Result<NewsDetail>> getExpertOrderDetail(@Query("aid") String aid);

    /**
     * 红人发布的情报列表
     */
    @GET("api.3.0.php?/expert/pushlist/")
    Flowable<Result<Rows<News>>> getFeaturedList(@Query("gid") String gid,//游戏ID
                                            @Query("mid") String mid,//赛事ID
                                            @Query("attention") Integer attention,
                                            @Query("page") int page);

    /**
     * 提交购物车
     */
    @POST("api.3.0.php?/order/cart/")
    Flowable<Result<OrderCart>> submitCart(@QueryMap Map<String, String> map);

    /**
     * 我的订单
     */
    @GET("api.3.0.php?/order/myprder/")
    Flowable<Result<List<MyOrder>>> getMyOrder(@Query("page") String page);

    /**
     * 情报购物车详情
     */
    @GET("api.3.0.php?/order/goods/")
    Flowable<Result<List<QuizOrder>>> getGoodsDetail(@Query("id") String id);

    /**
     * 用户信息
     */
    @POST("api.3.0.php?/member/info/")
    Flowable<Result<User>> getUserInfo(@Query("uid") String uid, @Query("only") String only);

    /**
     * 举报
     */
    @POST("api.3.0.php?/comment/report/")
    Flowable<Result<String>> report(@Query("cid") String cid);

    /**
     * 评论数据
     */
    @GET("api.3.0.php?/comment/list/")
    Flowable<Result<Rows<Comment>>> getCommentList(@Query("aid") String aid,
                                              @Query("page") int page,
                                              @Query("type") int type);


    /**
     * 点赞
     */
    @POST("api.3.0.php?/comment/like/")
    Flowable<Result<String>> like(@Query("cid") String cid, @Query("type") int type);

    /**
     * 系统消息
     */
    @GET("api.3.0.php?/member/messagelist/")
    Flowable<Result<Rows<Notice>>> getMyNotice(@Query("type1") int type1, @Query("page") int page);

    /**
     * 获取私聊消息
     */
    @GET("api.3.0.php?/private_chat/link_limits/")
    Flowable<Result<List<ChatMsg>>> getPrivateChat(@Query("uid1") String uid1, @Query("page") String page);

    /**
     * 删除私信
     */
    @POST("api.3.0.php?/private_chat/del/")
    Flowable<Result<String>> deletePrivateMsg(@Query("id") String id);

    /**
     * 发私信
     */
    @Multipart
    @POST("api.3.0.php?/private_chat/private_news/")
    Flowable<Result<String>> sendPrivateImgMsg(@Query("content") String content, @Query("type1") int type,
                                          @Query("uid1") String uid, @Query("port") String port,
                                          @Part MultipartBody.Part part);

    /**
     * 发私信
     */
    @POST("api.3.0.php?/private_chat/private_news/")
    Flowable<Result<String>> sendPrivateMsg(@Query("content") String content, @Query("type1") int type,
                                       @Query("uid1") String uid, @Query("port") String port);

    /**
     * 战队排行
     */
    @GET("api.3.0.php?/match/teamlist/")
    Flowable<Result<TeamRank>> getMatchRank(@Query("mid") String mid, @Query("match_id") String match_id, @Query("type") String type);

    /**
     * 赛事积分
     */
    @GET("api.3.0.php?/match/ranking/")
    Flowable<Result<List<MatchIntegral>>> getMatchIntegral(@Query("mid") String mid, @Query("match_id") String match_id);

    /**
     * 我的回复
     */
    @GET("api.3.0.php?/member/commlist/")
    Flowable<Result<Rows<Comment>>> getMyReply(@Query("page") int page, @Query("uid") String uid);

    /**
     * 我的发布
     */
    @GET("api.3.0.php?/member/publish/")
    Flowable<Result<Rows<MyPublish>>> getMyPublish(@Query("page") int page, @Query("uid") String uid);

    /**
     * 支付宝支付
     */
    @GET("api.3.0.php?/alipay/apppay/")
    Flowable<Result<String>> requestAliPay(@Query("amount") String amount);

    /**
     * 微信支付
     */
    @GET("api.3.0.php?/weixin/apppay/")
    Flowable<Result<OrderInfo>> requestWXPay(@Query("amount") String amount);

    /**
     * 收支明细
     */
    @GET("api.3.0.php?/member/flowingwater/")
    Flowable<Result<List<CashDetail>>> getCashDetail(@Query("type") int type, @Query("page") String page);

    /**
     * 我的收藏
     */
    @GET("api.3.0.php?/member/mycollection/")
    Flowable<Result<List<News>>> getMyCollection(@Query("page") String page, @Query("type") int type);

    /**
     * 取消收藏
     */
    @POST("api.3.0.php?/member/delcollection/")
    Flowable<Result<String>> deleteCollection(@Query("id[]") List<String> ids, @Query("type") int type);

    /**
     * 消息详情
     */
    @GET("api.3.0.php?/member/mymessage/")
    Flowable<Result<Message>> getMyMessageDetail(@Query("message_id") String message_id);

    /**
     * 分享到社群
     */
    @POST("api.3.0.php?/group/newssend/")
    Flowable<Result<String>> sendGroupNews(@Query("gid") String gid, @Query("aid") String aid);

    /**
     * 群情报
     */
    @POST("api.3.0.php?/group/pushsend/")
    Flowable<Result<String>> sendGroupOrder(@Query("gid") String gid, @Query("qid") String qid);

    /**
     * 群公告
     */
    @POST("api.3.0.php?/group/placard/")
    Flowable<Result<String>> sendGroupNotice(@Query("gid") String gid, @Query("notice") String notice);

    /**
     * 首页轮播图
     */
    @GET("api.3.0.php?/index/head_map2/")
    Flowable<Result<List<Recommend>>> getBanners();

    /**
     * 圈子详情
     */
    @GET("api.3.0.php?/circle/circle/")
    Flowable<Result<CircleDetail>> getCircleDetail(@Query("cid") String cid);

    /**
     * 圈子列表
     */
    @GET("api.3.0.php?/circle/list/")
    Flowable<Result<Rows<CircleContent>>> getCircleList(@Query("sort") int sort, @Query("page") int page);

    /**
     * 圈子收藏
     */
    @GET("api.3.0.php?/member/mycollection/")
    Flowable<Result<List<CircleContent>>> getCircleCollection(@Query("page") String page, @Query("type") int type);

    /**
     * 圈子点赞
     */
    @POST("api.3.0.php?/circle/like/")
    Flowable<Result<CircleLikes>> likeCircle(@Query("cid") String cid, @Query("type") int type);

    /**
     * 发布评论
     */
    @Multipart
    @POST("api.3.0.php?/comment/edit/")
    Flowable<Result<String>> editCommentWithFile(@Query("aid") String aid, @Query("pid") String pid,
                                            @Query("type") int type,
                                            @Query("content") String content,
                                            @PartMap Map<String, RequestBody> map);

    /**
     * 发布评论
     */
    @POST("api.3.0.php?/comment/edit/")
    Flowable<Result<String>> editCommentOnlyText(@Query("aid") String aid, @Query("pid") String pid,
                                            @Query("type") int type,
                                            @Query("content") String content);

    /**
     * 撤回消息
     */
    @POST("api.3.0.php?/group/member_withdraw/")
    Flowable<Result<String>> deleteGroupMessage(@Query("gid") String gid, @Query("id") String id);

    /**
     * 检查更新
     */
    @GET("api.3.0.php?/index/dlive")
    Flowable<Result<UpdateBean>> checkUpdate();

    /**
     * 获取群消息
     */
    @GET("api.3.0.php?/group/link_limits/")
    Flowable<Result<List<ChatMsg>>> getGroupMessages(@Query("gid") String gid, @Query("page") String page);

    /**
     * 我的消息列表
     */
    @GET("api.3.0.php?/member/mymessagelist/")
    Flowable<Result<List<Message>>> getMyMessage(@Query("page") String page, @Query("page_time") String page_time);

    /**
     * 修改用户信息
     */
    @POST("api.3.0.php?/member/edit/")
    Flowable<Result<String>> updateUserInfo(@Query("uname") String uname, @Query("qq") String qq,
                                       @Query("weixin") String weixin, @Query("sex") Integer sex,
                                       @Query("monolog") String monolog, @Query("invitationcode") String invitationcode);

    /**
     * Sends one platform string to index/dcheck and returns the server's String answer wrapped in
     * Result. The index/ module also serves checkUpdate through index/dlive and the banner, match
     * list and quiz routes. If platform is null, Retrofit omits the key, and the request becomes
     * just ?/index/dcheck/ with no arguments. Like every method in this interface, it does nothing
     * until subscribed and repeats the request for each new subscriber.
     */
    @GET("api.3.0.php?/index/dcheck/")
    Flowable<Result<String>> checkPlatform(@Query("platform") String platform);

    /**
     * 编辑圈子
     */
    @POST("api.3.0.php?/circle/edit/")
    Flowable<Result<String>> editCircleWithText(@Query("@[]") List<String> contents, @Query("title") String title,
                                           @Query("content") String content);

    /**
     * 编辑圈子带图
     */
    @Multipart
    @POST("api.3.0.php?/circle/edit/")
    Flowable<Result<String>> editCircleWithImages(@Query("@[]") List<String> contents, @Query("title") String title,
                                             @Query("content") String content,
                                             @PartMap Map<String, RequestBody> map);

    /**
     * 评论详情
     */
    @GET("api.3.0.php?/comment/commdeta/")
    Flowable<Result<CommentDetail>> getCommentDetail(@Query("id") String id, @Query("type") int type);

    /**
     * 活动详情
     */
    @GET("api.3.0.php?/arc/cgactivities/")
    Flowable<Result<News>> getEventDetail(@Query("id") String id);

    /**
     * 社群入群
     */
    @POST("api.3.0.php?/group/groupplus")
    Flowable<Result<Group>> joinGroup(@Query("gid") String gid);

    /**
     * 社群退群
     */
    @POST("api.3.0.php?/group/groupretr")
    Flowable<Result<String>> quit(@Query("gid") String gid);

    /**
     * 社群成员列表
     */
    @GET("api.3.0.php?/group/detailset/")
    Flowable<Result<Rows<User>>> getGroupMember(@Query("gid") String gid, @Query("page") int page);

    /**
     * 社群详情
     */
    @GET("api.3.0.php?/group/detailget/")
    Flowable<Result<GroupInfo>> getGroupDetailInfo(@Query("gid") String gid);

    /**
     * 社群成员申请
     */
    @GET("api.3.0.php?/group/dynamic/")
    Flowable<Result<Rows<GroupApply>>> getGroupApplys(@Query("page") int page);

    /**
     * 同意用户的申请
     */
    @POST("api.3.0.php?/group/groupexamine/")
    Flowable<Result<String>> updateApply(@Query("gid") String gid);

    /**
     * 申请加入社群
     */
    @POST("api.3.0.php?/group/grouppuex/")
    Flowable<Result<GroupApply>> applyMember(@Query("id") String id);

    /**
     * 禁言成员
     */
    @POST("api.3.0.php?/group/grouplifta/")
    Flowable<Result<String>> shutdownMember(@Query("gid") String gid, @Query("uid") String uid, @Query("day") String day, @Query("state") String state);

    /**
     * 社群搜索
     */
    @GET("api.3.0.php?/group/groupsear")
    Flowable<Result<Group>> searchGroup(@Query("gcode") String gcode);

    /**
     * 用户搜索
     */
    @GET("api.3.0.php?/member/so2/")
    Flowable<Result<SearchResult>> searchUser(@Query("keyword") String keyword, @Query("page") int page);

    /**
     * 踢人
     */
    @POST("api.3.0.php?/group/kick/")
    Flowable<Result<String>> kickMember(@Query("gid") String gid, @Query("uid") String uid);

    /**
     * 清空会话
     */
    @POST("api.3.0.php?/private_chat/clear/")
    Flowable<Result<String>> clearPrivateMsg();

    /**
     * 获取私信列表
     */
    @GET("api.3.0.php?/private_chat/private_list/")
    Flowable<Result<List<PrivateMsg>>> getPrivateMsg();

    /**
     * 获取粉丝列表
     */
    @GET("api.3.0.php?/member/listfan/")
    Flowable<Result<Rows<User>>> getFans(@Query("uid") String uid, @Query("page") int page);

    /**
     * 获取关注列表
     */
    @GET("api.3.0.php?/member/listatt/")
    Flowable<Result<Rows<User>>> getFollowed(@Query("uid") String uid, @Query("page") int page);

    /**
     * 关注用户
     */
    @GET("api.3.0.php?/member/attention/")
    Flowable<Result<String>> followUser(@Query("uid2") String uid2);

    /**
     * 关注
     */
    @GET("api.3.0.php?/arc/attention/")
    Flowable<Result<String>> follow(@Query("uid") String uid, @Query("type") String type);

    /**
     * 删除社群
     */
    @POST("api.3.0.php?/group/delgroup/")
    Flowable<Result<String>> deleteGroup(@Query("gid") String gid);

    /**
     * 创建群聊
     */
    @Multipart
    @POST("api.3.0.php?/group/groupadd")
    Flowable<Result<Group>> createChatGroup(@Query("gname") String gname, @Part MultipartBody.Part head);

    /**
     * 群聊天列表
     */
    @GET("api.3.0.php?/group/grouplist")
    Flowable<Result<ChatGroupList>> getGroupList(@Query("page") int page);

    /**
     * 邀请码
     */
    @GET("api.3.0.php?/member/member_code/")
    Flowable<Result<String>> getInviteCode();

    /**
     * 邀请奖励
     */
    @GET("api.3.0.php?/extend/link/")
    Flowable<Result<RewardList>> getInviteReward(@Query("page") int page, @Query("pagesize") int pageSize);

    /**
     * 意见反馈
     */
    @Multipart
    @POST("api.3.0.php?/member/proposal/")
    Flowable<Result<String>> feedback(@Query("content") String content,
                                 @Query("contact") String contact,
                                 @PartMap Map<String, RequestBody> map);

    /**
     * 意见反馈（仅文字）
     */
    @POST("api.3.0.php?/member/proposal/")
    Flowable<Result<String>> feedbackOnlyText(@Query("content") String content,
                                         @Query("contact") String contact);

    /**
     * 上传头像
     */
    @POST("api.3.0.php?/member/edit/")
    @Multipart
    Flowable<Result<String>> uploadAvatar(@Part MultipartBody.Part body);

    /**
     * 举报聊天
     */
    @POST("api.3.0.php?/socket/report")
    Flowable<Result<String>> reportChat(@Query("id") String id);

    /**
     * 屏蔽用户
     */
    @POST("api.3.0.php?/socket/shield")
    Flowable<Result<String>> reportChatUser(@Query("uid") String uid, @Query("mid") String mid);

    /**
     * 手机号登录或注册
     */
    @POST("api.3.0.php?/member/register/")
    Flowable<Result<User>> signInOrUp(@Query("phone") String phone,
                                 @Query("code") String code,
                                 @Query("dense") String dense,
                                 @Query("invitationcode") String invitationcode);

    /**
     * 获取验证码
     */
    @POST("api.3.0.php?/member/captcha")
    Flowable<Result<String>> getCode(@Query("phonenumber") String phonenumber);

    /**
     * 添加公告
     */
    @POST("api.3.0.php?/index/addnotice/")
    Flowable<Result<String>> addNotice(@Query("description") String content);

    /**
     * 团队数据
     */
    @GET("api.3.0.php?/team/combatdata/")
    Flowable<Result<TeamData>> getTeamData(@Query("id") String id);

    /**
     * 走势分析
     */
    @GET("api.3.0.php?/team/combatmatch/")
    Flowable<Result<List<Match>>> getTeamTrend(@Query("id") String id,
                                          @Query("aid") String aid,
                                          @Query("atime") String atime,
                                          @Query("direction") Integer direction);

    /**
     * 团队详情
     */
    @GET("api.3.0.php?/team/")
    Flowable<Result<TeamInfo>> getTeamInfo(@Query("tid") String tid);

    /**
     * Reads team/data for one team, chosen by tid, and parses the reply into TeamDetail.
     * getTeamInfo takes the same tid key but calls the bare team/ route and parses TeamInfo.
     * getTeamData and getTeamTrend use team/combatdata and team/combatmatch with an id key
     * instead. A caller holding a team identifier must therefore pass it under the key its chosen
     * route expects. If tid is null, the query is just ?/team/data/ with no team selected.
     */
    @GET("api.3.0.php?/team/data/")
    Flowable<Result<TeamDetail>> getTeamDetail(@Query("tid") String tid);

    /**
     * 赛事数据
     */
    @GET("api.3.0.php?/match/data/")
    Flowable<Result<MatchAnalysis>> getMatchAnalysis(@Query("cid") String cid);

    /**
     * 指数详情
     */
    @GET("api.3.0.php?/match/exponent/")
    Flowable<Result<Rows<ExponentRows>>> getMatchExponent(@Query("mid") String mid, @Query("type") int type);

    /**
     * 赛事详情
     */
    @GET("api.3.0.php?/match/details")
    Flowable<Result<Match>> getMatchDetail(@Query("cid") String cid);

    /**
     * 赛况
     */
    @GET("api.3.0.php?/match/outs/")
    Flowable<Result<MatchSituation>> getMatchSituation(@Query("cid") String cid);

    /**
     * 获取排名
     */
    @GET("api.3.0.php?/team/sort/")
    Flowable<Result<RankRate>> getRankRate(@Query("mid") String mid);

    /**
     * 赛程
     */
    @GET("api.3.0.php?/match/schedule/")
    Flowable<Result<TeamSchedule>> getMatchSchedule(@Query("mid") String mid,
                                            @Query("match_id") String match_id,
                                            @Query("schedule_id") String schedule_id);

    /**
     * 支持战队
     */
    @GET("api.3.0.php?/socket/team_support/")
    Flowable<Result<SupportCount>> supportTeam(@Query("mid") String mid, @Query("tid") String tid);

    /**
     * 获取赛事竞猜
     */
    @GET("api.3.0.php?/index/within/")
    Flowable<Result<List<MatchQuiz>>> getMatchQuiz(@Query("id") String id);

    /**
     * 获取赛事竞猜历史
     */
    @GET("api.3.0.php?/index/history/")
    Flowable<Result<MatchQuiz>> getMatchQuizHistory(@Query("id") String id);

    /**
     * 获取红人情报
     */
    @GET("api.3.0.php?/arc/promotion/")
    Flowable<Result<Analyst>> getAnalyst(@Query("uid") String uid, @Query("page") Integer page);

    /**
     * 获取赛事详情 tab
     */
    @GET("api.3.0.php?/match/matchs/")
    Flowable<Result<List<Tab>>> getMatchType(@Query("id") String id);

    /**
     * 一血击杀
     */
    @GET("api.3.0.php?/arc/pkpush")
    Flowable<Result<List<News>>> getFirstPlayKiller(@Query("gid") String game_id);

    /**
     * Calls arc/pkcli with a single id and receives only a String inside Result. The route belongs
     * to the same arc/pk family as arc/pkpush, which getFirstPlayKiller uses to list News entries
     * for a game id. This method sends no game id, only the id it is given. Because it is a GET
     * with no body, each subscription repeats the request to the server, so subscribing again
     * re-sends the click.
     */
    @GET("api.3.0.php?/arc/pkcli")
    Flowable<Result<String>> playerKillerClick(@Query("id") String id);

    /**
     * 获取赛事类型
     */
    @GET("api.3.0.php?/match/types/")
    Flowable<Result<List<MatchTab>>> getMatchTab();

    /**
     * Takes no arguments and reads socket/match. It parses the payload as Rows2<Match>, a wrapper
     * type separate from the Rows used by the paged lists above. It shares the socket/ module with
     * chatWithImg, supportTeam, reportChat and reportChatUser. It has no page or filter parameter,
     * so every call requests the same route, and whatever the server returns is the whole result.
     */
    @GET("api.3.0.php?/socket/match/")
    Flowable<Result<Rows2<Match>>> getChatMatch();
}
