package elmeza;

import e7.a_2;

import java.util.List;

import app.model.ElmeZaDetail;
import app.model.ElmeZaWithDetails;

import s7.c_2;

/**
 * Runs writes on the u7.a_2.b() scheduler and delivers results through d7.a_2.a(), tracking write
 * subscriptions in one container.
 */
public class BuildPresenterImpl implements BuildPresenter {
    private a_2 subscription = new a_2();

    private BuildView view;

    private BuildGateway gateway;

    public BuildPresenterImpl(BuildGateway gateway) {
        this.gateway = gateway;
    }

    @Override
    public void deleteBuild(int buildId) {
        subscription.c(
                gateway
                        .deleteBuild(buildId)
                        .e(u7.a_2.b())
                        .c(d7.a_2.a())
                        .f(new s7.a_2() {
                            @Override
                            public void c(Throwable t) {
                            }

                            @Override
                            public void d() {
                                // The view must be attached, or this throws when the delete
                                // completes.
                                BuildPresenterImpl.this.view.onComplete();
                            }
                        }));
    }

    @Override
    public void stop() {
        // e() is skipped once h() reports true; detach() uses d() instead.
        if (subscription != null && !subscription.h()) {
            subscription.e();
        }
    }

    @Override
    public void saveBuild(String buildName, List<ElmeZaDetail> details, int newParts) {
        subscription.c(
                gateway
                        .saveBuild(buildName, details, newParts)
                        .e(u7.a_2.b())
                        .c(d7.a_2.a())
                        .f(new s7.a_2() {
                            @Override
                            public void c(Throwable t) {
                            }

                            @Override
                            public void d() {
                                BuildPresenterImpl.this.view.onComplete();
                            }
                        }));
    }

    @Override
    public void detach() {
        subscription.d();
    }

    @Override
    public void loadBuild(int buildItemId) {
        // This subscription is not added to the container, so stop and detach do not end it.
        gateway
                .observeParts(buildItemId)
                .g(u7.a_2.b())
                .d(d7.a_2.a())
                .a(new c_2<List<ElmeZaWithDetails>>() {
                    @Override
                    public void c(Throwable t) { }

                    @Override
                    public void a(List<ElmeZaWithDetails> elmeZaDetails) {
                        // An empty result leaves the view unchanged; only the first build is
                        // shown.
                        if (elmeZaDetails.size() != 0) {
                            BuildPresenterImpl.this.view.showPart(elmeZaDetails.get(0));
                        }
                    }
                });
    }

    @Override
    public void attachView(BuildView view) {
        this.view = view;
    }
}
