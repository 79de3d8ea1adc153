/*
 * A deferred action that opens a group screen through MainActivity.pushDelegateStatic. The name,
 * tag and top fragment are read only when run executes, so updates to the Ref elements made before
 * then are seen.
 */
package app.main

import kotlin.jvm.internal.Ref
import net.galsavo.gaming.base.delegates.BaseDelegate
import net.galsavo.gaming.data.entities.Group
import net.galsavo.gaming.main.MainActivity
import me.yokeyword.fragmentation.SupportHelper

class GroupOpenTask(val activity: MainActivity, val nameArg: Ref.ObjectRef<String>, val tagArg: Ref.ObjectRef<String>, val group: Group) : Runnable {

    override fun run() {
        MainActivity.pushDelegateStatic(activity, nameArg.element, tagArg.element, SupportHelper.getTopFragment(activity.supportFragmentManager) as BaseDelegate, group)
    }
}
