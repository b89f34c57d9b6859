/*
 * Packs four callbacks into one class: kind picks the branch, and target and payload are cast
 * differently in each. Kind 0 hands an ARCore Config, with the stored session, to a pair callback.
 * Kind 1 repositions a model node from a Filament instance's bounding box. Kind 2 copies a
 * finished job's outcome into a ResultHolder. Any other kind reports an error, closes a gesture
 * helper's channel and fails the store updates still queued in it. Callers must pair kind with
 * matching target and payload types, or the casts throw when the callback fires.
 */
package ar.daltalin;

import functions.PairCallback;

import platform.Token;

import com.google.android.filament.gltfio.FilamentInstance;
import com.google.android.gms.internal.measurement.u3_2;
import com.google.ar.core.Config;

import callback.Callback;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import runtime.LambdaBase;
import unit.UnitValue;

import math.Vector3;
import model.ModelUtils;
import session.ArSession;
import session.ErrorListener;
import node.ModelNode;
import coroutines.CellCallback;
import coroutines.CompletedExceptionally;
import coroutines.Incomplete;
import coroutines.Job;
import coroutines.JobSupport;
import coroutines.Results;
import future.FutureHolder;
import future.ResultHolder;
import channels.Channel;
import channels.ClosedState;
import channels.Constants;
import channels.FailedResult;
import channels.Markers;
import channels.Segment;
import datastore.StoreHolder;
import store.GestureHelper;

public final class MultiHandler extends LambdaBase implements Callback {
    public final int kind;
    public final Object target;
    public final Object payload;

    public MultiHandler(Object target, Object payload, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object value) {
        switch(this.kind) {
            case 0: {
                final Config config = (Config)value;
                ((PairCallback)this.target).invoke((ArSession)payload, config);
                return UnitValue.INSTANCE;
            }
            case 1: {
                final FilamentInstance instance = (FilamentInstance)value;
                // The bounding box is read twice, once for its center and once for its half
                // extent, and each array holds x, y and z at indices 0 to 2.
                final float[] center = ModelUtils.getAsset(instance).getBoundingBox().getCenter();
                final float centerX = center[0];
                final float centerY = center[1];
                final float centerZ = center[2];
                final float[] halfExtent = ModelUtils.getAsset(instance).getBoundingBox().getHalfExtent();
                final float halfX = halfExtent[0];
                final float halfY = halfExtent[1];
                final float halfZ = halfExtent[2];
                final ModelNode node = (ModelNode)this.target;
                final Vector3 origin = (Vector3)payload;
                // Each payload component scales the half extent, so on that axis -1 selects the
                // box's minimum face, 0 its center and 1 its maximum face.
                final float offsetX = halfX * origin.x;
                final float offsetY = halfY * origin.y;
                final float offsetZ = halfZ * origin.z;
                final Vector3 scale = node.getScale();
                // The position is minus that anchor point times the node's scale on each axis. For
                // example, center (0, 1, 0), half extent (1, 1, 1) and scale 2 give position (0,
                // 0, 0) for origin (0, -1, 0), and (0, -2, 0) for origin (0, 0, 0).
                final float x = -(centerX + offsetX) * scale.x;
                final float y = -(centerY + offsetY) * scale.y;
                final float z = -(centerZ + offsetZ) * scale.z;
                // Only the position is new: u3_2.a receives it, node.rotation passed through
                // u3_2.m, and the node's current scale.
                node.setPose(u3_2.a(new Vector3(x, y, z), u3_2.m(node.rotation), node.getScale()));
                return UnitValue.INSTANCE;
            }
            case 2: {
                final Throwable cause = (Throwable)value;
                final ResultHolder holder = (ResultHolder)this.target;
                if(cause != null) {
                    // Cancellation marks the holder cancelled and cancels its future with
                    // interruption; value, future and extra are cleared only if cancel succeeds.
                    if(cause instanceof CancellationException) {
                        holder.cancelled = true;
                        final FutureHolder future = holder.future;
                        if(future != null && future.future.cancel(true)) {
                            holder.value = null;
                            holder.future = null;
                            holder.extra = null;
                        }
                    } else {
                        holder.completeExceptionally(cause);
                    }
                } else {
                    // A null cause means the job ended normally, so its result is read from the
                    // state field; a state that is still incomplete is an error here.
                    final Job job = (Job)payload;
                    final Object state = JobSupport.STATE.get(job);
                    if(state instanceof Incomplete) {
                        throw new IllegalStateException("This job has not completed yet");
                    }
                    if(state instanceof CompletedExceptionally) {
                        // An exceptional state rethrows its stored cause unchecked through
                        // rethrow.
                        throw rethrow(((CompletedExceptionally)state).cause);
                    }
                    holder.complete(Results.unbox(state));
                }
                return UnitValue.INSTANCE;
            }
            default: {
                // The error listener hears the failure first; the channel is then closed with the
                // same cause and drained.
                final Throwable cause = (Throwable)value;
                ((ErrorListener)this.target).onError(cause);
                final Channel channel = (Channel)((GestureHelper)payload).channel;
                channel.close(cause, false);
                UnitValue next;
                UnitValue done;
                // Drain the closed channel and fail every update still waiting in it
                do {
                    // Each pass makes one receive attempt that never suspends, starting from
                    // snapshots of the receiver and sender counters.
                    final AtomicLongFieldUpdater receivers = Channel.RECEIVERS;
                    final long receiveCount = receivers.get(channel);
                    final AtomicLongFieldUpdater senders = Channel.SENDERS;
                    final long sendCount = senders.get(channel);
                    Object received;
                    receive: {
                        if(channel.isClosed(sendCount, true)) {
                            final Throwable closeCause = channel.getReceiveException();
                            received = new ClosedState(closeCause);
                        } else {
                            final FailedResult failed = Markers.FAILED;
                            // Only the low 60 bits of the sender counter are compared; once
                            // receivers have caught up, nothing is taken and the attempt yields
                            // FAILED.
                            if(receiveCount < (sendCount & 0xfffffffffffffffL)) {
                                final Token waiter = Constants.INTERRUPTED_RECEIVE;
                                Segment segment = (Segment)Channel.RECEIVE_SEGMENT.get(channel);
                                // Retries cell by cell until it gets an element or sees the
                                // channel closed; a position taken by getAndIncrement is never
                                // returned, so a failed cell is just skipped.
                                while(true) {
                                    if(channel.isClosed(senders.get(channel), true)) {
                                        final Throwable closeCause = channel.getReceiveException();
                                        received = new ClosedState(closeCause);
                                        break receive;
                                    }
                                    final long position = receivers.getAndIncrement(channel);
                                    final long segmentSize = Constants.SEGMENT_SIZE;
                                    // A position maps to a segment and a cell in it; with a
                                    // segment size of 32, position 70 would be segment 2, cell 6.
                                    final long segmentId = position / segmentSize;
                                    final int cell = (int)(position % segmentSize);
                                    if(segment.id != segmentId) {
                                        final Segment found = channel.findSegment(segmentId, segment);
                                        if(found == null) {
                                            continue;
                                        }
                                        segment = found;
                                    }
                                    received = channel.updateCellReceive(segment, cell, position, waiter);
                                    // SUSPEND means nothing was ready: cancellation is registered
                                    // only if the token is a CellCallback, and after the buffer
                                    // wait and slot cleanup the break yields FAILED.
                                    if(received == Constants.SUSPEND) {
                                        final CellCallback callback;
                                        if((Object)waiter instanceof CellCallback) {
                                            callback = (CellCallback)(Object)waiter;
                                        } else {
                                            callback = null;
                                        }
                                        if(callback != null) {
                                            callback.invokeOnCancellation(segment, cell);
                                        }
                                        channel.waitExpandBufferCompletion(position);
                                        segment.onSlotCleaned();
                                        break;
                                    }
                                    // CELL_FAILED moves on to a new position, trimming earlier
                                    // segments only while the position is below the buffer end.
                                    if(received == Constants.CELL_FAILED) {
                                        if(position < channel.getBufferEnd()) {
                                            segment.cleanPrev();
                                        }
                                        continue;
                                    }
                                    if(received == Constants.SUSPEND_NO_WAITER) {
                                        throw new IllegalStateException("unexpected");
                                    }
                                    segment.cleanPrev();
                                    break receive;
                                }
                            }
                            received = failed;
                        }
                    }
                    // FAILED stops the drain; anything else is taken as a StoreHolder whose job is
                    // failed, and the loop tries again.
                    final boolean failedResult = received instanceof FailedResult;
                    next = null;
                    if(failedResult) {
                        received = null;
                    }
                    done = UnitValue.INSTANCE;
                    if(received != null) {
                        final JobSupport job = ((StoreHolder)received).job;
                        // A null cause is replaced by a CancellationException, so waiting updates
                        // never complete normally.
                        final Throwable error = cause == null
                                ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                                : cause;
                        job.completeWith(new CompletedExceptionally(error, false));
                        next = done;
                    }
                } while(next != null);
                return done;
            }
        }
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets callers write throw rethrow(x) for any Throwable without a
        // throws clause; the return type only makes that throw statement compile.
        throw (T)thrown;
    }
}
