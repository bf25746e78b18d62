var token = new URLSearchParams(location.search).get('token') || '';

function api(method, path, body) {
  return fetch(path, {
    method: method,
    headers: {'X-Admin-Token': token, 'Content-Type': 'application/json'},
    body: body ? JSON.stringify(body) : undefined
  }).then(function (response) {
    return response.json().then(function (data) {
      if (!response.ok) throw new Error(data.message || response.status);
      return data;
    });
  });
}

function show(text) {
  document.getElementById('message').textContent = text;
}

function loadStatus() {
  return api('GET', '/api/status').then(function (status) {
    document.getElementById('status').textContent = JSON.stringify(status, null, 2);
  }).catch(function (e) { show(e.message); });
}

function action(method, path, body) {
  return api(method, path, body).then(function (data) {
    show(JSON.stringify(data));
    return loadStatus();
  }).catch(function (e) { show(e.message); });
}

document.getElementById('refresh-token').onclick = function () {
  api('POST', '/api/token/refresh').then(function (data) {
    token = data.token;
    history.replaceState(null, '', '/admin?token=' + encodeURIComponent(token));
    show('Token refreshed');
    return loadStatus();
  }).catch(function (e) { show(e.message); });
};
document.getElementById('reload').onclick = function () { action('POST', '/api/reload'); };
document.getElementById('reset').onclick = function () { action('POST', '/api/reset'); };
document.getElementById('domain-form').onsubmit = function (event) {
  event.preventDefault();
  action('POST', '/api/config/domain', {domain: this.domain.value});
};
document.getElementById('entry-url-form').onsubmit = function (event) {
  event.preventDefault();
  action('POST', '/api/config/entry-url', {entryUrl: this.entryUrl.value});
};

loadStatus();
