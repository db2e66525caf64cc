// Stand-in for com.google.firebase.messaging.RemoteMessage.Notification: title and body of a notification message.
package unnamed;

public final class PushNotification {
    public final String title;
    public final String body;

    public PushNotification(NotificationParams params) {
        this.title = params.getString("title");
        this.body = params.getString("body");
    }
}
