/*
 * Holds the app's shared string constants: two plain keys and, mostly, server endpoint URLs.
 * Nearly every endpoint is built by appending a relative path to BASE_URL, grouped by a first path
 * segment such as cust, social, oral, course, intel, mhk or levelTest. All are static final
 * strings formed from literals, so they are compile-time constants copied into each class that
 * reads them. After editing a value, those classes must be recompiled too.
 */
package com.weltedor.guoyutong.utils;

public class Constants {
    /**
     * Unlike the rest, these two are plain keys rather than URLs; each value is its constant's
     * name in lower case.
     */
    public static final  String SELECT_COLOR_GOOD="select_color_good";
    public static final  String SELECT_COLOR_IMPROVED="select_color_improved";

    /**
     * Written out in full instead of built from BASE_URL, so editing BASE_URL leaves this address
     * unchanged even though it shares the same prefix and the mhk group.
     */
    public static final  String SELECT_LEVEL="http://203.0.113.10:8080/gyt-web/app/mhk/selectLevel";
    /**
     * Points outside the app server entirely and does not follow BASE_URL.
     */
    public static final  String SHARE_CODE_URL="https://sj.qq.com/myapp/detail.htm?apkName=com.weltedor.guoyutong";

// 基本地址
  public static final String BASE_URL = "http://203.0.113.10:8080/gyt-web/app/";
    //京东秒杀地址
    public static final String goldmallindex = BASE_URL + "goldmall/index";
    //课程兑换详情
    public static final String courseInfo = BASE_URL + "goldmall/courseInfo";
    //兑换记录
    public static final String getExchangeList = BASE_URL + "goldmall/getExchangeList";
    //兑换订单信息（京东）
    public static final String orderInfo = BASE_URL + "goldmall/orderInfo";
    //兑换（课程）
    public static final String exchange = BASE_URL + "goldmall/exchange";


    //设定目标时间
    public static final String setTargetTime = BASE_URL + "cust/setTargetTime";
    //提交意见
    public static final String saveSuggestions = BASE_URL + "cust/saveSuggestions";
    //获取地址列表
    public static final String getAddressList = BASE_URL + "cust/getAddressList";
    // 新增地址列表
    public static final String addAddress = BASE_URL + "cust/addAddress";
    //修改地址
    public static final String updateAddress = BASE_URL + "cust/updateAddress ";
    //修改背景图
    public static final String uploadBackground = BASE_URL + "cust/uploadBackground";

    /**
     * From here on each URL is BASE_URL plus a relative path. BASE_URL already ends in a slash, so
     * a path that starts with one would produce a double slash. The next three sit under cust,
     * like the profile and address calls above.
     */
    public static final String updateCustomerInfo = BASE_URL + "cust/updateCustomerInfo";
    public static final String uploadHeader = BASE_URL + "cust/uploadHeader";
    public static final String getCustomerInfo = BASE_URL + "cust/getCustomerInfo";

    /**
     * customerAchievement and customerIndex share the cust prefix with the profile calls above.
     */
    public static final String customerAchievement = BASE_URL + "cust/customerAchievement";
    public static final String customerIndex = BASE_URL + "cust/customerIndex";

    //获取勋章
    public static final String customerMedal = BASE_URL + "cust/customerMedal";

    //好友列表
    public static final String friendIndex = BASE_URL + "cust/friendIndex";


    /**
     * This is the opposite of follow below, and both sit under social, so the names are the only
     * guard against swapping them.
     */
    public static final String unFollow = BASE_URL + "social/unFollow";

    //关注
    public static final String follow = BASE_URL + "social/follow";


    //搜索好友
    public static final String searchhaoyou = BASE_URL + "social/search";

    /**
     * myFans and myFriend form the social follower pair; their last path segments match their
     * field names.
     */
    public static final String myFans = BASE_URL + "social/myFans";

//我的关注
    public static final String myFriend = BASE_URL + "social/myFriend";

//优秀作品，流利口语
    public static final String oralCourseIndex = BASE_URL + "oral/oralCourseIndex";

    //我要演讲
    public static final String oralADList = BASE_URL + "oralADList";

    //我要演讲提交
    public static final String oralFinish = BASE_URL + "oral/oralFinish";

    //课程列表
    public static final String getOralCourseList = BASE_URL + "oral/getOralCourseList";

    //口语考试
    public static final String getOralItem = BASE_URL + "oral/getOralItem";

    //口语考试，分数
    public static final String oralScore = BASE_URL + "oral/oralScore";

    //口语考试，国语通，分数
    public static final String getGYTScore = BASE_URL + "oral/getGYTScore";





    //提交口语考试成绩
    public static final String recordOralResult = BASE_URL + "oral/recordOralResult";

    /**
     * oralRanking and the like endpoint below both sit under oral, next to the score calls.
     */
    public static final String oralRanking = BASE_URL + "oral/oralRanking";

    //点赞
    public static final String LIKE = BASE_URL + "oral/like";

    //第三方登录
    public static final String thirdLogin = BASE_URL + "cust/thirdLogin";

    /**
     * The field name and path differ: this resolves to cust/binding, with no extra segment from
     * the name.
     */
    public static final String bindingWx = BASE_URL + "cust/binding";
    //绑定新手机号
    public static final String bindingNewPhoneNo = BASE_URL + "cust/bindingNewPhoneNo";
    //注册
    public static final String regist = BASE_URL + "cust/regist";
    //登录
    public static final String login = BASE_URL + "cust/login";
    /**
     * Resolves to cust/switchLanguage, grouped with the account calls around it.
     */
    public static final String switchLanguage = BASE_URL + "cust/switchLanguage";
    //发送短信验证码
    public static final String sendSmsCode = BASE_URL + "cust/sendSmsCode";
    //首页资源显示
    public static final String index = BASE_URL + "course/index";
    /**
     * The three order calls here share the course prefix, while prePay near the end uses pay.
     */
    public static final String getPayPlan = BASE_URL + "course/getPayPlan";
    //创建订单
    public static final String createOrder = BASE_URL + "course/createOrder";
    public static final String getOrderInfo = BASE_URL + "course/getOrderInfo";
    //线下开放平台
    public static final String resource = BASE_URL + "resource";
    /**
     * Resolves to the same URL as oralsearch further down. search, searchhaoyou and articlesearch
     * reuse the last segment search under other prefixes, so only the prefix tells them apart.
     */
    public static final String searchkouyu = BASE_URL + "oral/search";
    //学龄前识字，更多，搜索栏
    public static final String search = BASE_URL + "preschoolEdu/search";
    //我的课程
    public static final String getMyCourseList = BASE_URL + "course/getMyCourseList";
    //周报告
    public static final String myLearingData = BASE_URL + "intel/myLearingData";
    //评测，练习
    public static final String intelindex = BASE_URL + "intel/index";

    /**
     * intel group: loadUnit, getStageItem, checkIntoStage, submitItem and stageFinish all share
     * this prefix with intelindex.
     */
    public static final String intelloadUnit = BASE_URL + "intel/loadUnit";

    public static final String getStageItem = BASE_URL + "intel/getStageItem";
    //移动端频道微容量列表
    public static final String articlegetData = BASE_URL + "article/getData";
    public static final String articlesearch = BASE_URL + "article/search";
    /**
     * Shares the preschoolEdu prefix with search and deu_doForward, not the article group around
     * it.
     */
    public static final String getDataById = BASE_URL + "preschoolEdu/getDataById";
    //轻松学习
    public static final String getpa = BASE_URL + "pa/getpa";
    //考试练习等
    public static final String toTeamExampaper = BASE_URL + "cust/toTeamExampaper";
    /**
     * Under mhk, even though it sits among cust and intel entries.
     */
    public static final String getWrongQuestionRecord = BASE_URL + "mhk/getWrongQuestionRecord";
    //读页面智力部分
    public static final String checkIntoStage = BASE_URL + "intel/checkIntoStage";
    //考试练习等
    public static final String getTeamExampaperScore = BASE_URL + "cust/getTeamExampaperScore";
    public static final String submitItem = BASE_URL + "intel/submitItem";

    /**
     * Same final segment as doForward below, but under preschoolEdu instead of article.
     */
    public static final String deu_doForward = BASE_URL + "preschoolEdu/doForward";

    public static final String stageFinish = BASE_URL + "intel/stageFinish";
    //转发
    public static final String doForward = BASE_URL + "article/doForward";
    //获取次数
    public static final String checkEnterAble = BASE_URL + "mhk/checkEnterAble";
    //获取词语
    public static final String getExerciseQuestion = BASE_URL + "mhk/getExerciseQuestion";
    //提交每一道练习题
    public static final String submitWrong = BASE_URL + "mhk/submitWrong";
    //提交整场考试
    public static final String submitExercise = BASE_URL + "mhk/submitExercise";
    /**
     * submitExam and submitExercise are separate mhk paths that differ only in the last segment.
     */
    public static final String submitExam = BASE_URL + "mhk/submitExam";
    //考试图片
    public static final String getExamQuestionByType = BASE_URL + "mhk/getExamQuestionByType";
    public static final String exampagerTestResult = BASE_URL + "mhk/exampagerTestResult";
    /**
     * Heads the mhk continuityCorrect trio together with the getter and submitter below.
     */
    public static final String continuityCorrectIndex = BASE_URL + "mhk/continuityCorrectIndex";
    //获取连续改题
    public static final String getContinuityCorrectQuestion = BASE_URL + "mhk/getContinuityCorrectQuestion";
    //提交连续改题
    public static final String submitContinuityCorrect = BASE_URL + "mhk/submitContinuityCorrect";
    /**
     * checkPayInfo and mhkmhkIndex are mhk paths; the doubled mhk in the field name does not
     * appear twice in the URL, which ends in mhk/mhkIndex.
     */
    public static final String checkPayInfo = BASE_URL + "mhk/checkPayInfo";
    public static final String mhkmhkIndex = BASE_URL + "mhk/mhkIndex";

    //第一名
    public static final String msgtopOne = BASE_URL + "cust/msg/topOne";
    //消息列表
    public static final String msglist = BASE_URL + "cust/msg/list";
    /**
     * msg endpoints nest one level deeper, under cust/msg.
     */
    public static final String msgadd = BASE_URL + "cust/msg/add";
    public static final  String oralsearch= BASE_URL+ "oral/search";
    //分数计算
    public static final  String oralScoreReport= BASE_URL+ "oral/oralScoreReport";
    /**
     * Uses the levelTest prefix, unlike mhkstartMhk on the next line.
     */
    public static final  String checkAllowedPart2= BASE_URL+ "levelTest/checkAllowedPart2";
    public static final  String mhkstartMhk= BASE_URL+ "mhk/startMhk";



    /**
     * Resolves under guide, a prefix no other constant here uses.
     */
    public static final String GET_GUIDE_BY_TYPE = BASE_URL + "guide/getGuideByType";

    /**
     * Both are cust paths, like toTeamExampaper and getTeamExampaperScore.
     */
    public static final String doReportCustomer = BASE_URL + "cust/doReportCustomer";
    public static final String answerTeamQuestion = BASE_URL + "cust/answerTeamQuestion";

    //每日一词
    public static final String getCurrentWord = BASE_URL + "oneWordDaily/getCurrentWord";

    //历史一词
    public static final String getHistoryWord = BASE_URL + "oneWordDaily/getHistoryWord";

    /**
     * getOneWord joins the two oneWordDaily calls above under the same prefix.
     */
    public static final String getOneWord = BASE_URL + "oneWordDaily/getOneWord";

    //等级考试
    public static final String testIndex = BASE_URL + "levelTest/testIndex";


    //等级考试
    public static final String questionList = BASE_URL + "levelTest/questionList";

    /**
     * historyResult, getTestResult and submitQuestion complete the levelTest set with testIndex
     * and questionList.
     */
    public static final String historyResult = BASE_URL + "levelTest/historyResult";

    public static final String getTestResult = BASE_URL + "levelTest/getTestResult";
    public static final String submitQuestion = BASE_URL + "levelTest/submitQuestion";

    /**
     * Resolves under getdic, with scene_type as the final segment.
     */
    public static final String scene_type = BASE_URL + "getdic/scene_type";

    public static final  String wrongIndex= BASE_URL+ "mhk/wrongIndex";
    /**
     * The only endpoint under pay.
     */
    public static final  String prePay= BASE_URL+ "pay/prePay";

    /**
     * Like SELECT_LEVEL, this is a full literal. Its path sits directly under the app root with no
     * group segment, and it ignores later changes to BASE_URL.
     */
    public static final String getGuideImg = "http://203.0.113.10:8080/gyt-web/app/getGuideImg";
}
