// Stand-in for an obfuscated request type, only as app/callbacks/ResolveContinuation.java and dao.ReminderDao.resolve use it.
package app.model;

public class ResolveRequest {
}
