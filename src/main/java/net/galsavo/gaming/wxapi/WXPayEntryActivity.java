/*
 * Final subclass with no members; everything comes from WXEntryBaseActivity.
 */
package net.galsavo.gaming.wxapi;

import net.galsavo.gaming.utils.share.WXEntryBaseActivity;

public final class WXPayEntryActivity extends WXEntryBaseActivity {
}
