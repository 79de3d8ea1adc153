package recharge;

/**
 * Marker type for the recharge presenter; it declares no members.
 */
public interface RechargePresenterBase {
}
