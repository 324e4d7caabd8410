package callback;

/**
 * Which ads the server config allows; the ad code asks it through UserInfo.
 */
public interface AdConfigProvider {
    boolean isBannerAdEnabled();

    boolean isDetailEnabled();

    boolean isRewardAdEnabled();

    boolean isEnabled(int flag);

    boolean isSplashAdEnabled();

    boolean isFeedAdEnabled();
}
