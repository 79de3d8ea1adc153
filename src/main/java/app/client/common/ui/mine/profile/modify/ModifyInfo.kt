package app.client.common.ui.mine.profile.modify

/**
 * ModifyDelegate's call form: one named field changes (nickname, QQ, WeChat id, bio or invite
 * code), the others stay null; category only labels the view callback.
 */
fun ModifyPresenterContract.modifyInfo(
        category: String,
        nickname: String? = null,
        qqNumber: String? = null,
        wxNumber: String? = null,
        description: String? = null,
        inviteCode: String? = null
) = (this as ModifyPresenter).modify(category, nickname, qqNumber, wxNumber, description, inviteCode)
