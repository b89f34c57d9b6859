/*
 * Bound-function callbacks for an ArSceneView's session lifecycle and two small forwarders, with
 * kind choosing the branch and receiver its target. Kind 0 sets up a newly created session, kind 1
 * adds the focus configurator, kind 2 reports an exception, kind 3 dispatches a touch event, and
 * any other kind cancels a continuation with the given cause.
 */
package ar.daltalin;

import callback.Callback;

import io.github.sceneview.ar.ArSceneView;

import java.util.Iterator;

import session.ArSession;
import render.RenderResources;
import runtime.BoundFunction;
import unit.UnitValue;

import gesture.TouchDispatcher;
import gesture.TouchEvent;

import coroutines.CancellableContinuation;

import collections.NodeUtils;

public final class SceneViewHandler extends BoundFunction implements Callback {
    public final int kind;

    /**
     * Every argument except kind goes to BoundFunction; receiver must have the type that the
     * chosen branch casts it to.
     */
    public SceneViewHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int modifiers, int kind) {
        super(arity, receiver, owner, name, signature, flags, modifiers);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch(kind) {
            case 0: {
                final ArSession session = (ArSession)value;
                final ArSceneView view = (ArSceneView)receiver;
                final RenderResources resources = view.R;
                // Camera textures are given to the session and the kind 0 configurator is queued
                // before any listener sees the session.
                session.setCameraTextureNames(resources.textureNames);
                session.addConfigurator(new SceneViewEventHandler(view, 0));
                final int entity = resources.entity;
                view.c.addEntity(entity);
                // Iterate over a copy so listeners may remove themselves while being called
                final Iterator iterator = NodeUtils.snapshot(view.r0).iterator();
                while(iterator.hasNext()) {
                    ((Callback)iterator.next()).invoke(session);
                }
                // s0 is called only after every r0 listener has run.
                final Callback listener = view.s0;
                if(listener != null) {
                    listener.invoke(session);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                final ArSession session = (ArSession)value;
                final ArSceneView view = (ArSceneView)receiver;
                session.addConfigurator(new SceneViewEventHandler(view, 1));
                final Callback listener = view.u0;
                if(listener != null) {
                    listener.invoke(session);
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                final Exception exception = (Exception)value;
                final ArSceneView view = (ArSceneView)receiver;
                final Callback listener = view.t0;
                if(listener != null) {
                    listener.invoke(exception);
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                final TouchEvent event = (TouchEvent)value;
                ((TouchDispatcher)receiver).dispatch(event);
                return UnitValue.INSTANCE;
            }
            default: {
                final Throwable cause = (Throwable)value;
                ((CancellableContinuation)receiver).cancel(cause);
                return UnitValue.INSTANCE;
            }
        }
    }
}
