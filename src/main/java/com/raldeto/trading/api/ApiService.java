/*
 * Declares the backend calls as Retrofit methods. Each one takes a prebuilt RequestBody, POSTs it
 * to its api path under the base URL chosen in Api, and yields an Observable of the BaseResponse
 * envelope with the bean typed for that call. The Observable is cold: nothing is sent until it is
 * subscribed, for example through RxManager.addSubscription.
 */
package com.raldeto.trading.api;

import com.gznb.common.basebean.BaseResponse;
import com.raldeto.trading.bean.AccountListCommentBean;
import com.raldeto.trading.bean.AccountNumberDetailsBean;
import com.raldeto.trading.bean.AllUserAccountsBean;
import com.raldeto.trading.bean.FreeCouponBean;
import com.raldeto.trading.bean.GameLibraryGameAccountNumberBean;
import com.raldeto.trading.bean.GameLibraryListBean;
import com.raldeto.trading.bean.GameLibraryTypeBean;
import com.raldeto.trading.bean.HomeBean;
import com.raldeto.trading.bean.MessageBean;
import com.raldeto.trading.bean.MyGameBean;
import com.raldeto.trading.bean.MyVoucherBean;
import com.raldeto.trading.bean.ReceiveAccountNumberBean;
import com.raldeto.trading.bean.SearchGameBean;
import com.raldeto.trading.bean.SearchResBean;
import com.raldeto.trading.bean.SpecialBean;
import com.raldeto.trading.bean.UserBean;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The backend operations; each one POSTs a JSON body to api/<op>.
 */
public interface ApiService {

    /**
     * Paths have no leading slash, so Retrofit resolves them against the base URL's path; that
     * base URL must end with a slash.
     */
    @POST("api/requestHomeData")
    Observable<BaseResponse<HomeBean>> requestHomeData(@Body RequestBody body);

    /**
     * Here data is a JSON array, which Gson parses into a list of type beans.
     */
    @POST("api/requestGameLibraryType")
    Observable<BaseResponse<List<GameLibraryTypeBean>>> requestGameLibraryType(@Body RequestBody body);

    @POST("api/requestGameLibraryList")
    Observable<BaseResponse<GameLibraryListBean>> requestGameLibraryList(@Body RequestBody body);

    @POST("api/requestGameLibraryGameAccountNumber")
    Observable<BaseResponse<GameLibraryGameAccountNumberBean>> requestGameLibraryGameAccountNumber(@Body RequestBody body);

    @POST("api/requestAccountList")
    Observable<BaseResponse<AccountListCommentBean>> requestAccountList(@Body RequestBody body);

    @POST("api/requestAccountNumberDetails")
    Observable<BaseResponse<AccountNumberDetailsBean>> requestAccountNumberDetails(@Body RequestBody body);

    /**
     * With Object as data, Gson turns whatever JSON arrives into maps, lists, strings, doubles or
     * booleans, so for this and the other Object calls only status is of use.
     */
    @POST("api/requestAccountStatus")
    Observable<BaseResponse<Object>> requestAccountStatus(@Body RequestBody body);

    /**
     * receiveAccountNumber and receiveOneFreeCoupon share the ReceiveAccountNumberBean answer
     * type.
     */
    @POST("api/receiveAccountNumber")
    Observable<BaseResponse<ReceiveAccountNumberBean>> receiveAccountNumber(@Body RequestBody body);

    @POST("api/receiveOneFreeCoupon")
    Observable<BaseResponse<ReceiveAccountNumberBean>> receiveOneFreeCoupon(@Body RequestBody body);

    @POST("api/collarNumberDescriptionRead")
    Observable<BaseResponse<Object>> collarNumberDescriptionRead(@Body RequestBody body);

    @POST("api/requestFreeCouponList")
    Observable<BaseResponse<FreeCouponBean>> requestFreeCouponList(@Body RequestBody body);

    @POST("api/oneClickVoucherCollection")
    Observable<BaseResponse<Object>> oneClickVoucherCollection(@Body RequestBody body);

    @POST("api/getAllUserAccounts")
    Observable<BaseResponse<AllUserAccountsBean>> getAllUserAccounts(@Body RequestBody body);

    /**
     * search and searchRes are separate calls with separate answer beans, SearchGameBean and
     * SearchResBean.
     */
    @POST("api/search")
    Observable<BaseResponse<SearchGameBean>> search(@Body RequestBody body);

    @POST("api/searchRes")
    Observable<BaseResponse<SearchResBean>> searchRes(@Body RequestBody body);

    @POST("api/getMessageCenterData")
    Observable<BaseResponse<MessageBean>> getMessageCenterData(@Body RequestBody body);

    @POST("api/getMyGameAccountList")
    Observable<BaseResponse<MyGameBean>> getMyGameAccountList(@Body RequestBody body);

    @POST("api/getMyVoucherList")
    Observable<BaseResponse<MyVoucherBean>> getMyVoucherList(@Body RequestBody body);

    /**
     * Like every call here, login passes through Api's interceptor, so it also carries the token
     * header of whatever is stored at send time.
     */
    @POST("api/login")
    Observable<BaseResponse<UserBean>> login(@Body RequestBody body);

    @POST("api/requestSpecial")
    Observable<BaseResponse<SpecialBean>> requestSpecial(@Body RequestBody body);
}
