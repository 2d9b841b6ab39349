// Stand-in for the PDF SDK's part around its copied classes: an example that joins them (the SDK itself is a renderer no registry serves).
package com.pspdfkit.example;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import com.google.flatbuffers.FlatBufferBuilder;

import com.pspdfkit.annotations.AnnotationType;
import com.pspdfkit.annotations.RichMediaAnnotation;
import com.pspdfkit.annotations.actions.RichMediaExecuteAction;
import com.pspdfkit.annotations.defaults.AnnotationDefaultsManager;
import com.pspdfkit.annotations.defaults.FreeTextAnnotationDefaultsProvider;
import com.pspdfkit.annotations.defaults.InkAnnotationDefaultsProvider;
import com.pspdfkit.annotations.defaults.MarkupAnnotationDefaultsProvider;
import com.pspdfkit.annotations.defaults.NoteAnnotationDefaultsProvider;
import com.pspdfkit.document.PdfDocument;
import com.pspdfkit.framework.AnnotationInspectorViewFactory;
import com.pspdfkit.framework.Document;
import com.pspdfkit.framework.Header;
import com.pspdfkit.framework.Layer;
import com.pspdfkit.framework.Note;
import com.pspdfkit.framework.Point;
import com.pspdfkit.framework.UInt32Value;
import com.pspdfkit.framework.aa;
import com.pspdfkit.framework.views.document.DocumentView;
import com.pspdfkit.framework.views.page.RichMediaPlayer;
import com.pspdfkit.ui.PdfFragment;
import com.pspdfkit.ui.inspector.PropertyInspectorView;
import com.pspdfkit.ui.inspector.views.SliderPickerInspectorView;
import com.pspdfkit.ui.special_mode.controller.AnnotationCreationController;
import com.pspdfkit.ui.special_mode.controller.AnnotationTool;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Plays the SDK's part for the copied classes (jobs 15 to 18): registers the copied defaults
 * providers, builds inspector views and applies a value through one, sends a rich-media action
 * through aa, and builds and reads back a FlatBuffers Document.
 */
public final class SdkExample {
    private SdkExample() {
    }

    /**
     * Runs the example on the main thread in an activity that can host a fragment. aa hands the
     * action to the page's player on the main thread, so the report is emitted there once the
     * messages already queued have run.
     */
    @NonNull
    public static Single<String> run(@NonNull FragmentActivity activity) {
        StringBuilder report = new StringBuilder();

        // The copied providers, registered per tool on the fragment's defaults manager.
        PdfFragment fragment = new PdfFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "sdk-example").commitNow();
        AnnotationDefaultsManager defaults = fragment.getAnnotationDefaults();
        FreeTextAnnotationDefaultsProvider freeText = new FreeTextAnnotationDefaultsProvider(activity);
        defaults.setAnnotationDefaultsProvider(AnnotationTool.FREETEXT, freeText);
        defaults.setAnnotationDefaultsProvider(AnnotationTool.INK, new InkAnnotationDefaultsProvider(activity));
        defaults.setAnnotationDefaultsProvider(AnnotationTool.HIGHLIGHT, new MarkupAnnotationDefaultsProvider(activity, AnnotationType.HIGHLIGHT));
        defaults.setAnnotationDefaultsProvider(AnnotationTool.NOTE, new NoteAnnotationDefaultsProvider(activity));
        report.append(String.format("Free-text defaults: text size %.0f in %.0f-%.0f, thickness %.0f in %.0f-%.0f, "
                        + "%d border presets, %d line end types, font %s%n",
                freeText.getDefaultTextSize(), freeText.getMinTextSize(), freeText.getMaxTextSize(), freeText.getDefaultThickness(),
                freeText.getMinThickness(), freeText.getMaxThickness(), freeText.getBorderStylePresets().size(),
                freeText.getAvailableLineEndTypes().size(), freeText.getDefaultFont().getName()));

        // Inspector views for each tool, then the ink opacity slider moved to 40.
        AnnotationCreationController controller = new AnnotationCreationController(fragment, AnnotationTool.INK);
        AnnotationInspectorViewFactory factory = new AnnotationInspectorViewFactory(controller);
        report.append("Inspectors:");
        for (AnnotationTool tool : new AnnotationTool[]{AnnotationTool.FREETEXT, AnnotationTool.INK, AnnotationTool.HIGHLIGHT, AnnotationTool.NOTE}) {
            report.append(' ').append(tool).append(' ').append(labels(factory.createInspectorViews(tool)));
        }
        List<PropertyInspectorView> inkViews = factory.createInspectorViews(AnnotationTool.INK);
        SliderPickerInspectorView opacity = (SliderPickerInspectorView) inkViews.get(inkViews.size() - 1);
        float before = fragment.getAnnotationPreferences().getAlpha(AnnotationTool.INK, -1f);
        opacity.setValue(40);
        report.append(String.format("%n  ink %s slider to %d: alpha preference %s -> %s, controller %s%n", opacity.getLabel(),
                opacity.getValue(), before < 0 ? "unset" : before, fragment.getAnnotationPreferences().getAlpha(AnnotationTool.INK, -1f),
                controller.getAlpha()));

        // A rich-media action for the video on page 2 of a three-page document.
        PdfDocument document = new PdfDocument("example.pdf", 4096, 3);
        document.addRichMediaAnnotation(new RichMediaAnnotation(12, 2));
        DocumentView documentView = new DocumentView(activity);
        boolean withoutDocument = new aa(documentView).a(new RichMediaExecuteAction(12, RichMediaExecuteAction.Command.PLAY), null);
        documentView.setDocument(document);
        boolean started = new aa(documentView).a(new RichMediaExecuteAction(12, RichMediaExecuteAction.Command.PLAY), null);
        report.append(String.format("Rich media: without a document %s, with one %s", withoutDocument, started));

        // A Document built with the add/create helpers and read back.
        String flatBuffers = buildAndReadDocument();

        return Single.fromCallable(() -> {
            RichMediaPlayer page2 = documentView.a(2).getMediaPlayer();
            RichMediaPlayer page0 = documentView.a(0).getMediaPlayer();
            report.append(String.format("; page 2 player playing %s (%s), page 0 player playing %s%n", page2.isPlaying(),
                    page2.getLastAction(), page0.isPlaying()));
            return report.append("FlatBuffers: ").append(flatBuffers).toString();
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    private static List<String> labels(List<PropertyInspectorView> views) {
        List<String> labels = new ArrayList<>();
        for (PropertyInspectorView view : views) {
            labels.add(view.getClass().getSimpleName().replace("Inspector", "").replace("View", "") + " '" + view.getLabel() + "'");
        }
        return labels;
    }

    private static String buildAndReadDocument() {
        FlatBufferBuilder builder = new FlatBufferBuilder(256);
        int title = builder.createString("Annual report");
        int header = Header.createHeader(builder, builder.createString("Summary"));
        int note = Note.createNote(builder, builder.createString("Check the figures"), builder.createString("Ann"));
        int points = Document.createPointsVector(builder, new int[]{Point.createPoint(builder, 0f, 0f), Point.createPoint(builder, 1.5f, 2f)});
        int tags = Document.createTagsVector(builder, new int[]{7, 11});
        int weights = Document.createWeightsVector(builder, new short[]{3, 1});
        Document.startLayersVector(builder, 2); // starts the vector of two 32-byte Layer structs, put last first
        Layer.createLayer(builder, 2, 1, 0.5f, false, 10f, 10f, 100f, 50f);
        Layer.createLayer(builder, 1, 0, 1f, true, 0f, 0f, 612f, 792f);
        int layers = builder.endVector();

        Document.startDocument(builder);
        Document.addVersion(builder, (short) 3);
        Document.addTitle(builder, title);
        Document.addHeader(builder, header);
        Document.addLayers(builder, layers);
        Document.addNote(builder, note);
        Document.addPoints(builder, points);
        Document.addCreated(builder, UInt32Value.createUInt32(builder, 0xFFFFFFFFL));
        Document.addTags(builder, tags);
        Document.addWeights(builder, weights);
        Document.addEnabled(builder, true);
        builder.finish(Document.endDocument(builder));

        Document doc = Document.getRootAs(builder.dataBuffer());
        StringBuilder read = new StringBuilder(String.format("'%s' v%d, header '%s', note '%s' by %s, created %d, layers",
                doc.title(), doc.version(), doc.header().title(), doc.note().text(), doc.note().author(), doc.created().value()));
        for (int i = 0; i < doc.layersLength(); i++) {
            Layer layer = doc.layers(i);
            read.append(String.format(" [id %d, order %d, opacity %.1f, visible %s, %.0fx%.0f]", layer.id(), layer.order(),
                    layer.opacity(), layer.visible(), layer.bounds().width(), layer.bounds().height()));
        }
        read.append(", points");
        for (int i = 0; i < doc.pointsLength(); i++) {
            read.append(String.format(" (%.1f, %.1f)", doc.points(i).x(), doc.points(i).y()));
        }
        read.append(String.format(", tags %d %d, weights %d %d, enabled %s; absent: count %d, author %s, locked %s",
                doc.tags(0), doc.tags(1), doc.weights(0), doc.weights(1), doc.enabled(), doc.count(), doc.author(), doc.locked()));
        return read.toString();
    }
}
