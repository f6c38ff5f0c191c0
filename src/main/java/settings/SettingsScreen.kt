/*
 * Draws the settings tab as one scrolling column inside a scaffold whose top bar title and back
 * icon come from SettingsDialogLambda. The view model's user data drives the theme section. Each
 * theme, dynamic colour or high contrast change goes back through the view model's update methods,
 * and the control shows the new value only once the stored preference returns on uiState. The
 * account, profile and AI chat rows only call their navigation callbacks. The links row opens its
 * three targets through the URI handler.
 */
package settings

import analytics.TrackScreen
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ads.AdController
import app.ads.AdControllerProvider
import app.model.DarkThemeConfig
import app.model.UserData
import app.ui.ButtonLambdas
import com.jph.pandora.R
import screen.SettingsAction

/**
 * The settings tab: theme, dynamic colour and high contrast; the way to the account, the profile
 * and the AI chat; the ads' privacy options while the consent requires them; the privacy policy,
 * community guidelines and contact links.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(
    onBack: SettingsAction,
    onManageAccount: () -> Unit,
    onEditProfile: () -> Unit,
    onAiChat: () -> Unit,
    viewModel: SettingsViewModel = hiltViewModel(),
    adController: AdController = AdControllerProvider.defaultController.current,
) {
    // The state starts from the StateFlow's current value, which is null until the preferences are
    // read, and collection pauses while the lifecycle is below started.
    val userData by viewModel.uiState.collectAsStateWithLifecycle()
    Scaffold(
        topBar = {
            TopAppBar(
                title = SettingsDialogLambda(0),
                navigationIcon = { IconButton(onClick = onBack, content = SettingsDialogLambda(1)) },
            )
        },
    ) { padding ->
        Column(modifier = Modifier.padding(padding).verticalScroll(rememberScrollState())) {
            // Nothing to choose from until the stored choices are read.
            userData?.let {
                ThemeSettings(
                    userData = it,
                    onThemeChange = viewModel::updateTheme,
                    onDynamicColorChange = viewModel::updateDynamicColorPreference,
                    onHighContrastChange = viewModel::updateHighContrastPreference,
                )
            }
            HorizontalDivider()
            ListItem(
                headlineContent = SettingsDialogLambda(7),
                modifier = Modifier.clickable(onClick = onManageAccount),
            )
            ListItem(
                headlineContent = { Text(stringResource(R.string.edit_profile)) },
                modifier = Modifier.clickable(onClick = onEditProfile),
            )
            ListItem(
                headlineContent = { Text(stringResource(R.string.ai_chat_title)) },
                modifier = Modifier.clickable(onClick = onAiChat),
            )
            HorizontalDivider()
            // The row is left out entirely when the consent does not require privacy options; it
            // is never shown disabled.
            if (adController.isPrivacyOptionsRequired) {
                ListItem(
                    headlineContent = { Text(stringResource(R.string.privacy_options)) },
                    modifier = Modifier.clickable(onClick = adController::showPrivacyOptionsForm),
                )
            }
            SettingsLinks()
        }
    }
    // TrackScreen sits outside the Scaffold, so the Settings view is tracked whether or not user
    // data has loaded yet.
    TrackScreen("Settings", null)
}

/**
 * Lists one radio-style row per DarkThemeConfig entry, in the enum's declaration order, followed
 * by switch rows for dynamic colour and high contrast. The whole row is the click target. The
 * RadioButton gets a null onClick, so only the selectable row takes the tap and exposes the
 * RadioButton role to accessibility.
 */
@Composable
fun ThemeSettings(
    userData: UserData,
    onThemeChange: (DarkThemeConfig) -> Unit,
    onDynamicColorChange: (Boolean) -> Unit,
    onHighContrastChange: (Boolean) -> Unit,
) {
    Text(
        text = stringResource(R.string.settings_theme),
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        style = MaterialTheme.typography.titleMedium,
    )
    for (config in DarkThemeConfig.entries) {
        // Only the row matching the stored config is selected. For example, with DARK stored, only
        // the DARK row shows as selected, and tapping it again still calls onThemeChange(DARK).
        val selected = userData.darkThemeConfig == config
        ListItem(
            headlineContent = { Text(stringResource(themeLabel(config))) },
            modifier = Modifier.selectable(selected = selected, role = Role.RadioButton, onClick = { onThemeChange(config) }),
            leadingContent = { RadioButton(selected = selected, onClick = null) },
        )
    }
    SwitchRow(R.string.dynamic_color, userData.useDynamicColor, onDynamicColorChange)
    SwitchRow(R.string.high_contrast, userData.useHighContrast, onHighContrastChange)
}

/**
 * The when is an expression with no else, so a new DarkThemeConfig entry fails to compile here
 * until it gets a label.
 */
private fun themeLabel(config: DarkThemeConfig): Int =
    when (config) {
        DarkThemeConfig.FOLLOW_SYSTEM -> R.string.theme_system
        DarkThemeConfig.LIGHT -> R.string.theme_light
        DarkThemeConfig.DARK -> R.string.theme_dark
    }

/**
 * The toggleable row takes the tap and passes the inverted value, so checked true reports false.
 * The Switch has a null callback, so it only shows the state and adds no second click target.
 */
@Composable
private fun SwitchRow(label: Int, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    ListItem(
        headlineContent = { Text(stringResource(label)) },
        modifier = Modifier.toggleable(value = checked, role = Role.Switch, onValueChange = onCheckedChange),
        trailingContent = { Switch(checked = checked, onCheckedChange = null) },
    )
}

/** The three links, each opened by the URI handler (a browser, or the mail app). */
@Composable
fun SettingsLinks() {
    val uriHandler = LocalUriHandler.current
    Row(modifier = Modifier.padding(horizontal = 8.dp)) {
        // Each kind picks both the link action and the button label: kind k uses
        // OpenLinkAction(uriHandler, k) and ButtonLambdas(18 + k), so kind 2 is paired with label
        // 20.
        for (kind in 0..2) {
            // The loop always runs three times, so each call of remember keeps its position and
            // each kind keeps its own action across recompositions; the action is rebuilt only
            // when the URI handler changes.
            val action = remember(uriHandler) { OpenLinkAction(uriHandler, kind) }
            TextButton(onClick = { action.invoke() }, content = { ButtonLambdas(18 + kind)() })
        }
    }
}
