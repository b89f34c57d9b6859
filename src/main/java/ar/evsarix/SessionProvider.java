/*
 * Builds a SessionClient from a component container. It looks up SessionSettings by class,
 * resolves four executors through the providers given at construction, and adds an optional
 * ApiLogger.
 */
package ar.evsarix;

import platform.ComponentContainer;

import settings.SessionSettings;

import client.SessionClient;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import component.ComponentFactory;
import component.Provider;

import logging.ApiLogger;

public final class SessionProvider implements ComponentFactory {

    public final Provider executorProvider;
    public final Provider ioExecutorProvider;
    public final Provider computeExecutorProvider;
    public final Provider scheduledExecutorProvider;

    public SessionProvider(final Provider executorProvider,
                        final Provider ioExecutorProvider,
                        final Provider computeExecutorProvider,
                        final Provider scheduledExecutorProvider) {
        this.executorProvider = executorProvider;
        this.ioExecutorProvider = ioExecutorProvider;
        this.computeExecutorProvider = computeExecutorProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
    }

    @Override
    public final Object create(final ComponentContainer container) {
        final SessionSettings sessionSettings;
        sessionSettings = (SessionSettings)container.get(SessionSettings.class);
        final Executor executor;
        final Executor ioExecutor;
        final Executor computeExecutor;
        final ScheduledExecutorService scheduledExecutor;

        // Providers are resolved in the order general, IO, compute, scheduled, and each result is
        // cast to the executor type the SessionClient constructor expects in that position.
        executor = (Executor)container.resolve(executorProvider);
        ioExecutor = (Executor)container.resolve(ioExecutorProvider);
        computeExecutor = (Executor)container.resolve(computeExecutorProvider);
        scheduledExecutor = (ScheduledExecutorService)container.resolve(scheduledExecutorProvider);
        // The logger comes from getOptional, while the settings and executors come from get and
        // resolve.
        return new SessionClient(sessionSettings, container.getOptional(ApiLogger.class), executor, ioExecutor, computeExecutor, scheduledExecutor);
    }
}
