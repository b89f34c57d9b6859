/*
 * Two-argument function whose mode picks one of three jobs. Mode 0 places the AR activity's held
 * model and updates its status text. Mode 1 finds the first delimiter character at or after a
 * start index and wraps its position in a match result. Any other mode is a fold step over
 * coroutine context elements: it compares each element of an emitting context with the
 * collector's, counts matches, and throws when the emitting job does not descend from the
 * collector's job.
 */
package app.clicks;

import com.uvbusiness.housedesign3dhomeplanner.Activities.ARActivity;

import arscene.ArScene;
import base.MatchResult;
import contexts.CoroutineElement;
import contexts.CoroutineKey;
import coroutines.ChildHandle;
import coroutines.ChildMap;
import coroutines.Job;
import coroutines.JobKeys;
import flows.ContextHolder;
import functions.Function2;
import scopes.ChildScope;
import text.Chars;
import text.Strings;

import java.util.NoSuchElementException;

public final class MultiModeFunction implements Function2 {

    public final int mode;
    public final Object data;

    public MultiModeFunction(int mode, Object data) {
        this.mode = mode;
        this.data = data;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0: {
                // Both arguments are ignored in this mode.
                final ARActivity activity = (ARActivity) this.data;
                final ArScene arScene = activity.modelNode;
                if (arScene != null) {
                    arScene.placeAnchor();
                    // Clearing modelNode leaves the placed node alone on the next selection, and
                    // makes a later tap report that no item is selected.
                    activity.modelNode = null;
                    activity.statusText.setText("Item Placed! Select another to add more.");
                } else {
                    activity.statusText.setText("Select an item first from the list below.");
                }
                return null;
            }
            case 1: {
                // data is the delimiter array, p1 the text to search, and p2 the start index as an
                // Integer.
                final char[] delimiters = (char[]) this.data;
                final CharSequence charSequence = (CharSequence) p1;
                int index = (Integer) p2;
                // Index of the first delimiter char at or after the start index, or -1
                search:
                {
                    // Single-delimiter String fast path: String.indexOf treats a negative start as
                    // 0 and returns -1 when nothing is found.
                    if (delimiters.length == 1 && charSequence instanceof String) {
                        int length = delimiters.length;
                        if (length == 0) {
                            throw new NoSuchElementException("Array is empty.");
                        }
                        if (length != 1) {
                            throw new IllegalArgumentException("Array has more than one element.");
                        }
                        char delimiter = delimiters[0];
                        index = ((String) charSequence).indexOf(delimiter, index);
                    } else {
                        if (index < 0) {
                            index = 0;
                        }
                        // When the start is past lastIndex the scan is skipped, and the result is
                        // -1.
                        int lastIndex = Strings.lastIndex(charSequence);
                        if (index <= lastIndex) {
                            while (true) {
                                char charAt = charSequence.charAt(index);
                                for (char delimiter : delimiters) {
                                    // Each character is tested against every delimiter. The first
                                    // hit leaves the block with index at that index.
                                    if (Chars.equals(delimiter, charAt, false)) {
                                        break search;
                                    }
                                }
                                if (index == lastIndex) {
                                    break;
                                }
                                index++;
                            }
                        }
                        // Reached only after a scan with no hit, because a hit leaves the labeled
                        // block before this line.
                        index = -1;
                    }
                }
                // Example: delimiters {',', ';'}, text "a;b,c" and start 0 give index 1, so the
                // result is MatchResult(1, 1). No hit gives null.
                Object matchResult =
                        index < 0 ? null : new MatchResult(Integer.valueOf(index), 1);
                return matchResult;
            }
            default: {
                // data is the collector's context holder, p1 the running count, and p2 one element
                // of the emitting context.
                final ContextHolder contextHolder = (ContextHolder) this.data;
                int count = (Integer) p1;
                final CoroutineElement coroutineElement = (CoroutineElement) p2;
                final CoroutineKey key = coroutineElement.getKey();
                final CoroutineElement collectElement = contextHolder.collectContext.get(key);
                if (key == JobKeys.jobKey) {
                    // The emitting job must descend from the collector's job
                    Job collectJob = (Job) collectElement;
                    Job job = (Job) coroutineElement;
                    // Walks up from the emitting job through ChildScope parents until it meets the
                    // collector's job, a job that is not a ChildScope, or null.
                    while (true) {
                        Job parent = null;
                        if (job == null) {
                            job = null;
                            break;
                        }
                        if (job == collectJob || !(job instanceof ChildScope)) {
                            break;
                        }
                        ChildScope childScope = (ChildScope) job;
                        // A scope with no handle in ChildMap gets a null parent, which ends the
                        // walk on the next pass.
                        ChildHandle handle = (ChildHandle) ChildMap.handles.get(childScope);
                        if (handle != null) {
                            parent = handle.getParent();
                        }
                        job = parent;
                    }
                    // The walk ended somewhere other than the collector's job, so the emission
                    // came from a job outside it.
                    if (job != collectJob) {
                        StringBuilder message = new StringBuilder("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of ").append(job).append(", expected child of ").append(collectJob).append(".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
                        throw new IllegalStateException(message.toString());
                    }
                    // With no collector job the job element is not counted, although it still
                    // passed the check when the walk ended at null.
                    if (collectJob != null) {
                        count++;
                    }
                } else if (coroutineElement != collectElement) {
                    // Any element that differs from the collector's drops the count to
                    // Integer.MIN_VALUE, so later increments keep it negative. Example: starting
                    // at 0, a matching job and one other matching element give 2.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            }
        }
    }
}
