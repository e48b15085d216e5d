package com.belvitec.godTurtle.idea.app.sync

/** Account data changed (paid, welfare claimed, line changed): the My tab reloads the user. */
class ClearCacheEvent : BaseEvent()

/** The session ended (logout, account deleted). */
class ExitAccountEvent : BaseEvent()

/** The apps chosen for acceleration changed (SelectModelActivity). */
class AppsChangedEvent : BaseEvent()

/** A line was chosen and saved; the accelerator picks it up. */
class AutoSelectTask : BaseEvent()

/** Switches the main screen to tab [type]: 0 Home, 1 Store, 2 My. */
class ProductEvent(val type: Int) : BaseEvent()

/** Opens the device store from the main screen. */
class DeviceStoreEvent : BaseEvent()

/** Feedback message state for the My tab badge: 0 a new reply (badge on), 1 read (badge off). */
open class MessageReadEvent(val type: Int) : BaseEvent()

/** A feedback conversation was marked read; delivered to MessageReadEvent subscribers too. */
class SyncTask(type: Int) : MessageReadEvent(type)

/** A reply to a feedback was sent: the open feedback detail reloads. */
class AnalyticsReporter : BaseEvent()

/** WeChat Pay reported success (WXPayEntryActivity). */
class WechatPaySuccessEvent : BaseEvent()

/** The points web page reloads. */
class ReloadEvent : BaseEvent()

/** A new ping result for the network test list. */
class UpdateEvent : BaseEvent()

/** The line at [position] of the line list was tapped. */
class SelectLineEvent(val position: Int) : BaseEvent()
