/*
 * Tests how RequestQueueManager pairs each JSON reply with a waiting request by its cmd. It checks
 * that requests of one cmd are answered oldest first, whatever other cmds lie between them, and
 * that a reply with no waiting request of its cmd is dropped. It also checks that a request
 * passing its timeout gets a TimeoutException and no longer takes replies. Every callback writes
 * one line into outcomes, so the list shows both the order of delivery and the count.
 */
package shix.device.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeoutException;

/** Replies of the camera go to the oldest request waiting for their cmd; unanswered requests time out. */
public class RequestQueueManagerTest {
    private final RequestQueueManager queue = new RequestQueueManager();
    /**
     * The timeout test expects an outcome to arrive while it only sleeps, so callbacks can run on
     * another thread. That is why record locks this list.
     */
    private final List<String> outcomes = new ArrayList<>();

    /** A request whose outcome lands in outcomes as "name: reply" or "name: ErrorClass". */
    private void send(int cmd, String name, long timeout) {
        // The parser json -> json passes the raw reply through, so the outcomes can be compared
        // with the exact JSON.
        queue.addRequest(new PendingRequest<String>(cmd, new PendingRequest.DeviceCallback<String>() {
            @Override
            public void onSuccess(String reply) {
                record(name + ": " + reply);
            }

            @Override
            public void onError(Exception e) {
                record(name + ": " + e.getClass().getSimpleName());
            }
        }, json -> json, timeout));
    }

    private void record(String outcome) {
        synchronized (outcomes) {
            outcomes.add(outcome);
        }
    }

    @Test
    public void replyGoesToTheOldestRequestOfItsCmd() {
        send(101, "params 1", 5000);
        send(109, "sd", 5000);
        send(101, "params 2", 5000);
        // 109 goes to "sd" although it was sent second, which shows that matching works per cmd
        // and not by overall order.
        queue.handleResponse("{\"cmd\":109,\"result\":0}");
        queue.handleResponse("{\"cmd\":101,\"result\":0,\"n\":1}");
        // nobody waits for 112: dropped
        queue.handleResponse("{\"cmd\":112,\"result\":0}");
        queue.handleResponse("{\"cmd\":101,\"result\":0,\"n\":2}");
        // Both 101 requests have already been answered, so this reply is dropped and outcomes
        // holds only three entries.
        queue.handleResponse("{\"cmd\":101,\"result\":0,\"n\":3}");
        assertEquals(Arrays.asList("sd: {\"cmd\":109,\"result\":0}", "params 1: {\"cmd\":101,\"result\":0,\"n\":1}",
                "params 2: {\"cmd\":101,\"result\":0,\"n\":2}"), outcomes);
    }

    @Test
    public void unansweredRequestTimesOutAndALateReplyIsDropped() throws Exception {
        send(125, "time", 100);
        send(125, "time again", 5000);
        // 50 ms is still before the 100 ms timeout of "time".
        Thread.sleep(50);
        assertTrue(outcomes.isEmpty());
        // About 250 ms have passed in all, well past 100 ms but far from 5000 ms.
        Thread.sleep(200);
        assertEquals(Arrays.asList("time: " + TimeoutException.class.getSimpleName()), outcomes);
        // the reply now finds only the second request
        queue.handleResponse("{\"cmd\":125,\"result\":0}");
        assertEquals("time again: {\"cmd\":125,\"result\":0}", outcomes.get(1));
        // A size of 2 shows that the timed-out request got no second outcome.
        assertEquals(2, outcomes.size());
    }
}
