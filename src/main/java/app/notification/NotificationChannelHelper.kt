package app.notification

/** The notification settings' access as TrackingPermissionState names it: the one of the background jobs. */
typealias NotificationChannelHelper = notification.NotificationChannelHelper
