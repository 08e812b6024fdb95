/*
 * Shows the stored session and a markdown how-to text in a dialog. onCreateDialog() orders two
 * plugins, lets each plugin configure the parser, visitor and span builders, fills any null
 * configuration slots with defaults, and stores the resulting renderer in a field. onCreateView()
 * then reads that renderer and runs its pipeline by hand. The text passes through plugin
 * preprocessing, line-by-line block parsing, inline parsing, post-processing and a visitor pass,
 * and the collected spans are copied onto a SpannableStringBuilder. Plugin hooks run around the
 * render and around setText. The fields context and markwon are shared between the two callbacks,
 * so the dialog must be created before the view.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.DialogFragment;

import app.channel.SessionData;
import app.databinding.AccountDialogBinding;
import app.listener.ActionClickListener;
import app.security.LogoutClickListener;
import app.util.AesCipher;
import app.util.Credentials;

import quarelia.gvision.v3.App;
import quarelia.gvision.v3.R;

import block.BlockParser;

import common.Utils;

import core.CorePlugin;
import core.MarkdownTheme;

import extension.ExtensionPlugin;

import image.DestinationProcessor;
import image.ImageDefaults;

import internal.DocumentParser;
import internal.InlineParser;

import markdown.DefaultBlockHandler;
import markdown.DefaultLinkResolver;
import markdown.MarkdownConfiguration;
import markdown.MarkdownPlugin;
import markdown.MarkdownRenderer;
import markdown.MarkdownVisitor;
import markdown.MarkdownVisitorFactory;
import markdown.RenderProps;
import markdown.SpannableBuilder;
import markdown.SpansFactory;

import node.Node;

import org.commonmark.internal.InlineParserContextImpl;

import parser.Parser;
import parser.PostProcessor;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Dialog that shows the stored session's code, info and expiry, and renders the markdown asset
 * "langganan.md" into the how-to text with the plugin-based markdown pipeline built in onCreateDialog().
 */
public final class AccountDialogFragment extends DialogFragment {

    /**
     * Assigned in onCreateView once every required view has been found.
     */
    public AccountDialogBinding binding;
    public Context context;
    /**
     * Built once per dialog in onCreateDialog(). onCreateView reads its plugins, parser, visitor
     * factory, fallback flag and buffer type.
     */
    public MarkdownRenderer markwon;
    public final Credentials helper = new Credentials();

    @Override
    public final void onStart() {
        super.onStart();

        // The dialog exists only after onCreateDialog() has run; the null check covers the
        // lifecycle calls before that.
        Dialog dialog = getDialog();
        if(dialog != null) {
            Window window = dialog.getWindow();

            // getWindow() can return null, so the dialog is sized only when a window exists:
            // content width, full parent height.
            if (window != null)
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The context is stored in a field because onCreateView reads it to open the asset, so
        // onCreateDialog() must run before onCreateView.
        final Context context = this.context = requireContext();

        final ArrayList<MarkdownPlugin> usePlugins = new ArrayList<>(3);

        usePlugins.add(new CorePlugin());
        usePlugins.add(new ExtensionPlugin());

        if (usePlugins.isEmpty())
            throw new IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them");

        // ensure order topologically sorted
        final List<MarkdownPlugin> allPlugins = new ArrayList<>(usePlugins.size());
        final Set<MarkdownPlugin> processing = new HashSet<>(3);
        for (MarkdownPlugin plugin : usePlugins) {
            if (allPlugins.contains(plugin))
                continue;

            if (processing.contains(plugin))
                throw new IllegalStateException("Cyclic dependency chain found: " + processing);

            processing.add(plugin);

            plugin.configure();

            processing.remove(plugin);

            // Checked a second time after configure(), so that a plugin added during its own
            // configure() call is not added twice.
            if (allPlugins.contains(plugin))
                continue; // may have been added while configuring

            // give highest priority for CorePlugin
            if (CorePlugin.class.isAssignableFrom(plugin.getClass()))
                allPlugins.add(0, plugin);
            else
                allPlugins.add(plugin);
        }

        final Parser.Builder parserBuilder = new Parser.Builder();

        float density = context.getResources().getDisplayMetrics().density;

        // default dimensions, converted from dp to pixels
        final MarkdownTheme.Builder themeBuilder = new MarkdownTheme.Builder();
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. At density
        // 2.75, the code block margin is 8 × 2.75 + 0.5 = 22.5, which truncates to 22, and the
        // block margin is 66.5, which truncates to 66.
        themeBuilder.codeBlockMargin = (int) (8 * density + 0.5F);
        themeBuilder.blockMargin = (int) (24 * density + 0.5F);
        themeBuilder.blockQuoteWidth = (int) (4 * density + 0.5F);
        themeBuilder.bulletListItemStrokeWidth = (int) (1 * density + 0.5F);
        // No separate dp values are used here: the heading break copies the bullet stroke width,
        // and the thematic break copies the block quote width.
        themeBuilder.headingBreakHeight = themeBuilder.bulletListItemStrokeWidth;
        themeBuilder.thematicBreakHeight = themeBuilder.blockQuoteWidth;

        final MarkdownConfiguration.Builder configurationBuilder = new MarkdownConfiguration.Builder();
        final MarkdownVisitor.Builder visitorBuilder = new MarkdownVisitor.Builder();
        final SpansFactory.Builder spansFactoryBuilder = new SpansFactory.Builder();

        // The passes run in the order of allPlugins, so every CorePlugin hook runs before the
        // matching ExtensionPlugin hook.
        for (MarkdownPlugin plugin : allPlugins) {
            plugin.configureParser(parserBuilder);
            plugin.configureTheme();
            plugin.configureConfiguration();
            plugin.configureVisitor(visitorBuilder);
            plugin.configureSpansFactory(spansFactoryBuilder);
        }

        final MarkdownTheme theme = new MarkdownTheme(themeBuilder);
        // The factories collected from the plugins are frozen into an unmodifiable map before they
        // reach the configuration.
        final SpansFactory spansFactory = new SpansFactory(Collections.unmodifiableMap(spansFactoryBuilder.factories));

        configurationBuilder.theme = theme;
        configurationBuilder.spansFactory = spansFactory;

        // Each default is used only when that slot is still null when this code runs, so any value
        // already set is kept.
        if (configurationBuilder.drawableLoader == null)
            configurationBuilder.drawableLoader = new ImageDefaults();

        if (configurationBuilder.syntaxHighlight == null)
            configurationBuilder.syntaxHighlight = new Utils();

        if (configurationBuilder.linkResolver == null)
            configurationBuilder.linkResolver = new DefaultLinkResolver();

        if (configurationBuilder.destinationProcessor == null)
            configurationBuilder.destinationProcessor = new DestinationProcessor.Passthrough();

        if (configurationBuilder.sizeResolver == null)
            configurationBuilder.sizeResolver = new ImageDefaults();

        MarkdownConfiguration configuration = new MarkdownConfiguration(configurationBuilder);

        MarkdownVisitorFactory visitorFactory = new MarkdownVisitorFactory(visitorBuilder, configuration);

        // The final true is read back as fallbackToRawInputWhenEmpty in onCreateView. The plugin
        // list is passed as an unmodifiable view.
        markwon = new MarkdownRenderer(
                TextView.BufferType.SPANNABLE,
                new Parser(parserBuilder),
                visitorFactory,
                Collections.unmodifiableList(allPlugins),
                true);

        Dialog dialog = new AppCompatDialog(requireActivity(), R.style.AccountDialogThemeOverlay);
        // An outside tap does not dismiss the dialog, so it closes only through its own controls.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.account_dialog, container,false);

        int viewId;
        Button buttonClose;
        Button buttonLogout;
        AppCompatTextView labelInfo;
        AppCompatTextView textCode;
        AppCompatTextView textExpired;
        AppCompatTextView textHowto;
        AppCompatTextView textInfo;
        // Each lookup stores its id in viewId before testing it, so the chain stops at the first
        // missing view and the exception names that view. The guideline, label and title views are
        // not kept, but they must still exist.
        if ((buttonClose = (Button) Utils.findChildViewById(view, viewId = R.id.button_close)) == null ||
                (buttonLogout = (Button) Utils.findChildViewById(view, viewId = R.id.button_logout)) == null ||
                Utils.findChildViewById(view, viewId = R.id.guideline) == null ||
                Utils.findChildViewById(view, viewId = R.id.label_code) == null ||
                Utils.findChildViewById(view, viewId = R.id.label_expired) == null ||
                (labelInfo = (AppCompatTextView) Utils.findChildViewById(view, viewId = R.id.label_info)) == null ||
                (textCode = (AppCompatTextView) Utils.findChildViewById(view, viewId = R.id.text_code)) == null ||
                (textExpired = (AppCompatTextView) Utils.findChildViewById(view, viewId = R.id.text_expired)) == null ||
                (textHowto = (AppCompatTextView) Utils.findChildViewById(view, viewId = R.id.text_howto)) == null ||
                (textInfo = (AppCompatTextView) Utils.findChildViewById(view, viewId = R.id.text_info)) == null ||
                Utils.findChildViewById(view, viewId = R.id.title_account) == null ||
                Utils.findChildViewById(view, viewId = R.id.title_howto) == null)
        {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }

        binding = new AccountDialogBinding((LinearLayoutCompat) view, buttonClose, buttonLogout, labelInfo,
                textCode, textExpired, textHowto, textInfo);

        // The session can be null. In that case the code and expiry show a dash, and the info row
        // is hidden.
        final SessionData subsData = AesCipher.parseSession(App.instance);

        String code = subsData != null ? subsData.code() : null;
        binding.textCode.setText(code != null ? code : "—");

        // The label and the text share one visibility: both disappear when the session has no
        // info.
        binding.labelInfo.setVisibility((subsData != null ? subsData.info() : null) == null ? View.GONE : View.VISIBLE);
        binding.textInfo.setText(subsData != null ? subsData.info() : null);
        binding.textInfo.setVisibility(binding.labelInfo.getVisibility());

        String expired = subsData != null ? subsData.expired() : null;
        binding.textExpired.setText(expired != null ? expired : "—");

        // A View keeps only one click listener, so the LogoutClickListener attached to this same
        // button further down replaces this one.
        binding.buttonLogout.setOnClickListener(new ActionClickListener(2, this));

        LogoutClickListener onCloseClick = new LogoutClickListener(this, 1);
        // The buttons are looked up again through the root. The null checks let a missing view
        // simply keep no listener.
        View closeButton = binding.root.findViewById(R.id.button_close);
        if (closeButton != null)
            closeButton.setOnClickListener(onCloseClick);

        ActionClickListener onCopyClick = new ActionClickListener(2, this);
        // button_copy is not among the required ids. It is shown and wired only when the layout
        // contains it.
        View copyButton = binding.root.findViewById(R.id.button_copy);
        if (copyButton != null) {
            copyButton.setVisibility(View.VISIBLE);
            copyButton.setOnClickListener(onCopyClick);
        }

        LogoutClickListener onLogoutClick = new LogoutClickListener(this);
        View logoutButton = binding.root.findViewById(R.id.button_logout);
        if (logoutButton != null)
            logoutButton.setOnClickListener(onLogoutClick);

        String about = null;
        try {
            // The buffer is sized from available(), and a single read() fills it. Any exception
            // here leaves about null.
            InputStream is = context.getAssets().open("langganan.md");

            int size = is.available();
            byte[] buffer = new byte[size];

            is.read(buffer);
            is.close();
            about = new String(buffer, StandardCharsets.UTF_8);
        } catch (Exception ignored) {}

        if (about == null)
            about = "- Silahkan hubungi admin";

        MarkdownRenderer renderer = markwon;
        List<MarkdownPlugin> plugins = renderer.plugins;

        String markdown = about;
        // The plugins rewrite the text in list order, and each plugin receives the previous
        // plugin's output.
        for (MarkdownPlugin plugin : plugins)
            markdown = plugin.processMarkdown(markdown);

        Parser parser = renderer.parser;

        // This null check applies to the plugins' result, because the raw text was already made
        // non-null above.
        if (markdown == null)
            throw new NullPointerException("input must not be null");

        DocumentParser documentParser = new DocumentParser(parser.blockParserFactories, parser.inlineParserFactory,
                parser.delimiterProcessors);

        // feed the input line by line; "\r\n", "\r" and "\n" all end a line
        int lineStart = 0;
        while (true) {
            int lineBreak = -1;
            for (int i = lineStart; i < markdown.length(); i++) {
                char c = markdown.charAt(i);

                if (c == '\n' || c == '\r') {
                    lineBreak = i;
                    break;
                }
            }

            if (lineBreak == -1)
                break;

            documentParser.parseLine(markdown.substring(lineStart, lineBreak));

            lineStart = lineBreak + 1;
            // A "\r\n" pair counts as one break. For "a\r\nb", the break is found at index 1,
            // lineStart becomes 2, and since index 2 is '\n', lineStart moves to 3. The next scan
            // finds no break, so the loop ends with "b" still unparsed.
            if (lineStart < markdown.length() && markdown.charAt(lineBreak) == '\r' && markdown.charAt(lineStart) == '\n')
                lineStart = lineBreak + 2;
        }

        // This parses the text after the last break. For "a\n", lineStart equals the length, so no
        // empty extra line is parsed. For "ab", lineStart is 0 and the whole string is parsed
        // once. An empty string parses nothing.
        if (markdown.length() > 0 && (lineStart == 0 || lineStart < markdown.length()))
            documentParser.parseLine(markdown.substring(lineStart));

        // The block still open at the end of the input is finalized before inline parsing.
        documentParser.finalizeBlock(documentParser.activeBlockParser);

        // The inline parser is given the definitions gathered by the block pass. It therefore has
        // to run after every line has been parsed.
        InlineParser inlineParser = new InlineParser(
                new InlineParserContextImpl(
                        documentParser.delimiterProcessors,
                        documentParser.definitions));

        // Each block parser collected during the block pass parses its own inline content with the
        // shared inline parser.
        Iterator blockParsers = documentParser.allBlockParsers.iterator();
        while (blockParsers.hasNext())
            ((BlockParser) blockParsers.next()).parseInlines(inlineParser);

        Node document = documentParser.documentBlockParser.document;
        // Each post-processor's return value replaces document, so the last one's result is
        // rendered. With no post-processors, the parsed document is rendered as is.
        for (PostProcessor postProcessor : parser.postProcessors)
            document = postProcessor.process();

        for (MarkdownPlugin plugin : plugins)
            plugin.beforeRender();

        MarkdownVisitorFactory visitorFactory = renderer.visitorFactory;
        MarkdownConfiguration configuration = visitorFactory.configuration;
        RenderProps renderProps = new RenderProps(1);
        MarkdownVisitor.Builder visitorBuilder = visitorFactory.visitorBuilder;
        DefaultBlockHandler blockHandler = new DefaultBlockHandler();
        SpannableBuilder spannableBuilder = new SpannableBuilder();
        Map nodes = Collections.unmodifiableMap(visitorBuilder.nodes);
        // Each render uses a fresh SpannableBuilder and block handler, together with an
        // unmodifiable view of the node handlers the plugins registered.
        MarkdownVisitor visitor = new MarkdownVisitor(configuration, renderProps, spannableBuilder, nodes, blockHandler);

        document.accept(visitor);

        for (MarkdownPlugin plugin : plugins)
            plugin.afterRender();

        SpannableBuilder output = visitor.builder;
        SpannableStringBuilder spanned = new SpannableBuilder.Output(output.text);
        // Every recorded span is applied to the copied text with its own start, end and flags.
        for (SpannableBuilder.Span span : output.spans)
            spanned.setSpan(span.what, span.start, span.end, span.flags);

        // show the raw text when rendering produced nothing
        if (TextUtils.isEmpty(spanned) && renderer.fallbackToRawInputWhenEmpty && !TextUtils.isEmpty(about))
            spanned = new SpannableStringBuilder(about);

        final AppCompatTextView howtoView = binding.textHowto;
        // The plugin hooks see the final Spanned just before it is set, and see the view just
        // after.
        for (MarkdownPlugin plugin : plugins)
            plugin.beforeSetText(howtoView, spanned);

        // The buffer type comes from the renderer's constructor, which here is SPANNABLE.
        howtoView.setText(spanned, renderer.bufferType);

        for (MarkdownPlugin plugin : plugins)
            plugin.afterSetText(howtoView);

        return binding.root;
    }
}
